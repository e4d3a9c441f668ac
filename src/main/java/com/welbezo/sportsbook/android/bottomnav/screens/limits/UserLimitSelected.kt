/*
 * Carries the title of a limit the user picked, as a LimitsCallbacks value.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

data class UserLimitSelected(val title: String) : LimitsCallbacks
