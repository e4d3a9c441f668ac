/*
 * Waits one second and then engages a casino game-exit event with Apptentive.
 */
package com.welbezo.sportsbook.android.casino.navigation

import apptentive.com.android.feedback.Apptentive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ExitNoDepositCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the calling coroutine within this second skips the
        // engage call.
        delay(1000)
        Apptentive.engage("casino_game_exited_no_quick_deposit")
    }
}
