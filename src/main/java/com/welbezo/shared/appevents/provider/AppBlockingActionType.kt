/*
 * Blocking-screen action kinds; each needs a branch in DefaultAppBlockingActions.createId.
 */
package com.welbezo.shared.appevents.provider

enum class AppBlockingActionType {
    OPEN_PLAY_STORE
}
