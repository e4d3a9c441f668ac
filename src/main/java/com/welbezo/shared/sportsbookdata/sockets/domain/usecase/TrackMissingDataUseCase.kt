/*
 * Declares a tracking call that receives one market update at a time.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

internal interface TrackMissingDataUseCase {
    operator fun invoke(update: SportsbookDataUpdate.MarketUpdate)
}
