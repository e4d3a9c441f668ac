package com.welbezo.sportsbook.android.navigation

/**
 * Opens the bets that a deep link's JSON payload carries; it takes no arguments of its own.
 */
object OpenBets : NavAction
