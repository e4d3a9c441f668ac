package com.welbezo.sportsbook.android.navigation

/**
 * The "navigate back" value that limits' InputActionDispatcher (id 0) sends to its callback.
 */
object NavigateBackAction
