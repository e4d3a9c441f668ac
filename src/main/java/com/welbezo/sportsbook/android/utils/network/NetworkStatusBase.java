/*
 * Empty abstract class with no members, so it can only be subclassed or used as a type.
 */
package com.welbezo.sportsbook.android.utils.network;

public abstract class NetworkStatusBase {}
