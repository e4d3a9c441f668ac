package com.welbezo.sportsbook.android.navigation

/**
 * Leaves the navigation as it is.
 */
object NoOp : NavAction
