package com.welbezo.market.updates

import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow

/**
 * The receiver must be a MarketUpdateManager; any other MarketUpdateSource makes this cast throw
 * ClassCastException, as in every function here.
 */
suspend fun MarketUpdateSource.requestMarketUpdates(request: SubscribeRequest): Flow<SocketMarketUpdateMessage> {
    return (this as MarketUpdateManager).marketGateway.observeMarkets(request = request)
}

fun MarketUpdateSource.observeMarkets(
    eventId: String,
    marketIds: List<String> = emptyList(),
    marketTypes: List<String> = emptyList(),
    selectionIds: List<String> = emptyList(),
    keyMarkets: List<String> = emptyList(),
): Flow<ArrayList<SportingEventData>> {
    // The two trailing list arguments are always empty here.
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
): Flow<StatusToUpdate> {
    // Market types and key market codes are always sent empty, so only event, market and selection
    // ids narrow the status updates.
    return (this as MarketUpdateManager).observeStatusUpdate(
        eventIds = eventIds,
        marketTypes = emptyList(),
        marketIds = marketIds,
        selectionIds = selectionIds,
        keyMarketCodes = emptyList(),
    )
}

/**
 * Every event is requested with UpdateSource.FETCH and a false flag; an empty eventIds still sends
 * a request with no items.
 */
suspend fun MarketUpdateSource.subscribeEvents(eventIds: List<String>, pageCodes: EventSubscriptionPageCodes) {
    (this as MarketUpdateManager).marketGateway.subscribe(
        SubscribeRequest(
            pageCodes,
            eventIds.map { EventRequestItem(it, UpdateSource.FETCH, false) },
        ),
    )
}
