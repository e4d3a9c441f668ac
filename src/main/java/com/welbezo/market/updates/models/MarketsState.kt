package com.welbezo.market.updates.models

import com.welbezo.shared.marketstore.domain.MarketStoreState
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

/**
 * The events a request follows, with their markets and selections, in request order.
 */
data class MarketsState(
    val events: List<SportingEventMarkets>,
) {
    /**
     * The state as the requesting page sees it: only the events the page asked for, in its order.
     */
    fun forPage(
        pageCodes: EventSubscriptionPageCodes,
        eventKeys: List<String>,
        params: Map<String, String>,
        clearMemoryOnTtlExpire: Boolean,
    ): MarketsState =
        copy(events = eventKeys.mapNotNull { key -> events.find { it.event.id == key } })
}

/**
 * The event with the given id as the store holds it, with its markets and selections; null
 * while the store lacks the event.
 */
operator fun MarketStoreState.get(eventId: String): SportingEventMarkets? =
    sportingEvents.find { it.id == eventId }?.let { event ->
        SportingEventMarkets(
            event,
            marketData.filter { it.eventId == eventId },
            selections.filter { it.eventId == eventId },
        )
    }
