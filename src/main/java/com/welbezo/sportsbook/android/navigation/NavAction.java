/*
 * Empty marker interface; OpenUrlAction is the implementation given here.
 */
package com.welbezo.sportsbook.android.navigation;

public interface NavAction {
}
