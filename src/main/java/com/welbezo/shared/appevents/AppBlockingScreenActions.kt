/*
 * The fixed set of actions that reach the app-blocking screen's consumer callback.
 */
package com.welbezo.shared.appevents

sealed class AppBlockingScreenActions {
    object Dismiss : AppBlockingScreenActions()
    object None : AppBlockingScreenActions()
    object OpenAppStore : AppBlockingScreenActions()
}
