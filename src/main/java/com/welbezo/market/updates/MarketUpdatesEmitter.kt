/*
 * Builds the same per-event views as the batch step and emits them once, as a single
 * SportingEventMarketItem, to the given flow collector.
 */
package com.welbezo.market.updates

import com.welbezo.market.updates.models.SportingEventMarketItem
import kotlinx.coroutines.flow.FlowCollector

class MarketUpdatesEmitter(
    private val eventIds: List<String>,
    private val marketManager: MarketUpdateManager,
    private val keyMarketCodes: List<String>,
    private val marketIds: List<String>,
    private val marketTypes: List<String>,
    private val selectionIds: List<String>,
) {

    suspend operator fun invoke(flowCollector: FlowCollector<SportingEventMarketItem>) {
        // Events for which buildEventView returns null are skipped, so the emitted list can be
        // shorter than eventIds or even empty.
        val eventMarkets = eventIds.mapNotNull { eventId ->
            MarketUpdateManager.buildEventView(
                    marketManager,
                keyMarketCodes,
                marketIds,
                marketTypes,
                selectionIds,
                eventId
            )
        }
        flowCollector.emit(SportingEventMarketItem(eventMarkets))
    }
}
