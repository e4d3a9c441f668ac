/*
 * Turns one event's source data into a SportingEventMarkets bundle using three injected mapping
 * use cases. The event is mapped first, and that result is passed into every market and selection
 * mapping.
 */
package com.welbezo.market.updates.mappers

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase

class SportingEventMapper(
    private val mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
) : UpdateMapper {

    override fun map(events: EventAtsSourceData): SportingEventMarkets {
        val sportingEventData = mapSportingEventDataUseCase(events)
        // Each market is paired with its mapped selections in one pass over events.markets. Each
        // selection also receives the raw source market and the event id.
        val eventData = events.markets.map { sourceMarket ->
            mapMarketUseCase(
                events.id,
                sportingEventData,
                sourceMarket
            ) to sourceMarket.selections.map { mapSelectionUseCase(it, sourceMarket, sportingEventData, events.id) }
        }
        // Markets keep their source order. Selections are flattened market by market, so a market
        // with no selections adds nothing.
        return SportingEventMarkets(
            event = sportingEventData,
            markets = eventData.map { it.first },
            selections = eventData.flatMap { it.second }
        )
    }
}
