/*
 * Closes one instant blackjack game's dialog after a short pause.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CloseDialogDelay(
    private val closeDialog: (InstantBlackjackCasinoGame) -> Unit,
    private val game: InstantBlackjackCasinoGame,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 100 milliseconds first; if the calling coroutine is cancelled during the wait, the
        // close never runs.
        delay(CloseDialogDelay)
        closeDialog(game)
    }

    private companion object {
        private const val CloseDialogDelay = 100L
    }
}
