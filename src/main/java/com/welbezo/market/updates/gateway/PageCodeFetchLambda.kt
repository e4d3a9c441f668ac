/*
 * Fetches events for the given subscription items from the sportsbook data source, seeds the
 * market store with them, then routes them to polling under a request rebuilt from the same items
 * and page code.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

class PageCodeFetchLambda(
    private val gateway: MarketUpdatesGateway2,
    private val fetchedItems: List<SubscriptionItem>,
    private val pageCode: EventSubscriptionPageCodes,
    private val eventIds: List<String>,
) {
    suspend operator fun invoke() {
        gateway.logbook.d { "Fetching events for $pageCode: $eventIds" }
        // If the fetch fails, getOrNull yields null, so the store is not updated and no poll
        // starts, silently.
        gateway.sportsbookDataSource.getEvents(
            gateway.toDataSourceUpdates(fetchedItems)
        ).getOrNull()
            ?.also { events ->
                gateway.updateMarketStoreFromSourceUseCase.mapAndSeedUpdates(events, true)
                // Seeding comes first, so the store already holds the fetched events when routing
                // is called.
                gateway.marketRepoPollCreator.routeByInplay(
                    events,
                    SubscribeRequest(fetchedItems, pageCode)
                )
            }
    }
}
