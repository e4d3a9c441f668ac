/*
 * Extension functions that let code holding a MarketUpdateSource observe markets, observe status
 * updates, subscribe events and seed pages. Each one casts the receiver to MarketUpdateManager and
 * forwards the call to it or to its marketGateway, so any other MarketUpdateSource implementation
 * fails with a ClassCastException. The observe functions return the manager's flows unchanged,
 * while requestMarketUpdates wraps each gateway state.
 */
package com.welbezo.market.updates

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.MarketsState
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every emitted state is cast to MarketsState and wrapped as LoadedResult.Loaded, so this flow
 * never emits another LoadedResult case itself; a state of another type throws during collection.
 */
suspend fun MarketUpdateSource.requestMarketUpdates(request: SubscribeRequest): Flow<LoadedResult<SportingEventMarketItem>> {
    return (this as MarketUpdateManager).marketGateway.observeMarkets(request = request)
        .map { state -> LoadedResult.Loaded(SportingEventMarketItem((state as MarketsState).events)) }
}

fun MarketUpdateSource.observeMarkets(
    eventId: String,
    marketIds: List<String> = emptyList(),
    marketTypes: List<String> = emptyList(),
    selectionIds: List<String> = emptyList(),
    keyMarkets: List<String> = emptyList(),
): Flow<SportingEventMarkets> {
    // The two trailing positional arguments are always empty lists, so only the event, market,
    // market type, selection and key market filters reach the manager.
    return (this as MarketUpdateManager).observeMarketAndSelectionUpdates(
        eventId,
        marketIds,
        marketTypes,
        selectionIds,
        keyMarkets,
        emptyList(),
        emptyList(),
    )
}

fun MarketUpdateSource.observeStatusUpdates(
    eventIds: List<String>,
    marketIds: List<String> = emptyList(),
    selectionIds: List<String> = emptyList(),
): Flow<SportingEventMarketItem> {
    // Market types and key market codes are always sent empty, so callers can narrow only by
    // event, market and selection ids.
    return (this as MarketUpdateManager).observeStatusUpdate(
        eventIds = eventIds,
        marketTypes = emptyList(),
        marketIds = marketIds,
        selectionIds = selectionIds,
        keyMarketCodes = emptyList(),
    )
}

/**
 * Each event id becomes an EventRequestItem with UpdateSource.FETCH and the flag false, so ids [a,
 * b] give two items sharing pageCodes.
 */
suspend fun MarketUpdateSource.subscribeEvents(eventIds: List<String>, pageCodes: EventSubscriptionPageCodes) {
    (this as MarketUpdateManager).marketGateway.processSubscriptionUpdates(
        SubscribeRequest(
            eventIds.map { EventRequestItem(it, UpdateSource.FETCH, false) },
            pageCodes,
        ),
    )
}

/**
 * Seeds the market store with a loaded page's events, markets and selections.
 */
suspend fun MarketUpdateSource.seedPage(events: List<SportingEventData>, markets: List<MarketData>, selections: List<SelectionData>) {
    (this as MarketUpdateManager).seedPage(events, markets, selections)
}

/**
 * Requests the page's subscription items through the market gateway.
 */
suspend fun MarketUpdateSource.requestSubscription(events: List<SubscriptionItem>, page: EventSubscriptionPageCodes) {
    (this as MarketUpdateManager).requestSubscription(events, page)
}
