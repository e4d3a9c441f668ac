/*
 * Empty abstract base type; it declares no fields or methods.
 */
package com.welbezo.sportsbook.android.limitsv2;

public abstract class LimitsV2Base {}
