/*
 * Builds a new DefaultCasinoActionMenuHandler on each call, pairing the caller's consumer with the
 * single tracking use case this factory holds.
 */
package com.welbezo.shared.casino

import com.welbezo.shared.casinoanalytics.usecase.TrackGameTileTappedUseCase

internal class CasinoActionMenuHandlerFactory(
    private val trackGameTileTappedUseCase: TrackGameTileTappedUseCase,
) {
    operator fun invoke(
        consumer: (CasinoMenuClientAction) -> Unit,
    ): DefaultCasinoActionMenuHandler {
        return DefaultCasinoActionMenuHandler(consumer, trackGameTileTappedUseCase)
    }
}
