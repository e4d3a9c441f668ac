/*
 * Runs the given suspending action once, in the caller's coroutine, and returns when it ends.
 */
package com.welbezo.sportsbook.android.auth.biometrics

internal suspend fun ActionCoroutine(action: suspend () -> Unit) {
    action()
}
