package com.welbezo.sportsbook.android.navigation

/**
 * Opens the help desk home page in the in-app browser.
 */
object WebPage : NavAction
