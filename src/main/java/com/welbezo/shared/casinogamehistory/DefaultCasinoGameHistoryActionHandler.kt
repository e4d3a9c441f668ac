/*
 * Maps a replay input to a launch action for the consumer, then tracks the tap.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase

class DefaultCasinoGameHistoryActionHandler(
    override val consumer: (CasinoGameHistoryScreenActions) -> Unit,
    private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase
) : CasinoGameHistoryActionHandler {

    override fun handleAction(input: CasinoGameHistoryScreenInputActions) = when (input) {
        is CasinoGameHistoryScreenInputActions.PlayAgain -> {
            consumer(CasinoGameHistoryScreenActions.LaunchCasinoGame(input.id))
            // Runs after the consumer returns, so a throwing consumer skips tracking; the source
            // label is a fixed string.
            trackGameTileTappedUseCase(input.id, "casino_transaction_history")
        }
    }
}
