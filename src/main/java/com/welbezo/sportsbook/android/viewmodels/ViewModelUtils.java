/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.welbezo.sportsbook.android.viewmodels;

public final class ViewModelUtils {}
