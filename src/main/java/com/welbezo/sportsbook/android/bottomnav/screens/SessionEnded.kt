package com.welbezo.sportsbook.android.bottomnav.screens

/**
 * The session was verified as ended: the user was logged out or the account deactivated.
 */
object SessionEnded : ScreenMarker
