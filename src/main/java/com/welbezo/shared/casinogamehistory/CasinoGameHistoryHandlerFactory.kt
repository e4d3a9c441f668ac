/*
 * Builds the game-history action handler from a caller-supplied action consumer and the shared
 * game-tile analytics use case.
 */
package com.welbezo.shared.casinogamehistory

import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase

class CasinoGameHistoryHandlerFactory(
    private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase
) {

    operator fun invoke(consumer: (CasinoGameHistoryScreenActions) -> Unit): CasinoGameHistoryActionHandler {
        // Each call creates a new handler instance.
        return DefaultCasinoGameHistoryActionHandler(consumer, trackGameTileTappedUseCase)
    }
}
