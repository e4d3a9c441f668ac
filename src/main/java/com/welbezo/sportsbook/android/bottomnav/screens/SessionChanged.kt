package com.welbezo.sportsbook.android.bottomnav.screens

/**
 * The session was verified as still active, possibly under a changed email.
 */
object SessionChanged : ScreenMarker
