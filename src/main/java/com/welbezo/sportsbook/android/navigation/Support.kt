package com.welbezo.sportsbook.android.navigation

/**
 * Opens the support chat.
 */
object Support : NavAction
