/*
 * Declares how one market's source data becomes domain market data, given the owning event's id
 * and that event's data when available.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

interface MapMarketUseCase {
    operator fun invoke(
        eventId: String,
        event: SportingEventData?,
        marketAtsSourceData: MarketAtsSourceData,
    ): MarketData
}
