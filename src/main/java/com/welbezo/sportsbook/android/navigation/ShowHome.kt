package com.welbezo.sportsbook.android.navigation

/**
 * Shows the home screen.
 */
object ShowHome : NavAction
