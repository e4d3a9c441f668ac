/*
 * Converts raw event source data into SportingEventMarkets. The event is mapped first, then each
 * market is mapped with its selections against that mapped event. The result lists the mapped
 * markets, plus all their selections flattened in market order. With ignoreMarkets, the event
 * comes back with empty market and selection lists.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase

fun EventAtsSourceData.mapSourceData(
    mapSportingEventDataUseCase: MapSportingEventDataUseCase,
    mapMarketUseCase: MapMarketUseCase,
    mapSelectionUseCase: MapSelectionUseCase,
    ignoreMarkets: Boolean = false,
): SportingEventMarkets {
    val eventData = mapSportingEventDataUseCase(this)
    val marketSelections = if (ignoreMarkets) {
        emptyMap()
    } else {
        // associate keys on the mapped market, so if two markets map to equal values, only the
        // later one and its selections are kept.
        markets.associate { market ->
            mapMarketUseCase(id, eventData, market) to
                market.selections.map {
                    mapSelectionUseCase(it, market, eventData, eventData.id)
                }
        }
    }
    return SportingEventMarkets(
        eventData,
        listOf(*marketSelections.keys.toTypedArray()),
        marketSelections.values.flatten(),
    )
}
