/*
 * Declares an empty interface with no methods to implement.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

public interface LimitsCallbacks {
}
