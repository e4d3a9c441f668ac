/*
 * Holds back market store snapshots until one contains every event the request asks for; from then
 * on the flag in the shared BooleanRef stays true and every later snapshot passes straight
 * through.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.models.domain.markets.MarketStoreItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EventCompletenessFilter(
    private val downstream: FlowCollector<MarketStoreItem>,
    private val ready: Ref.BooleanRef,
    private val request: SportingEventMarketItem,
    private val eventIds: List<String>
) :
    FlowCollector<MarketStoreItem> {
    override suspend fun emit(value: MarketStoreItem) {
        var ready1: Boolean
        if (!ready.element) {
            // Only events also listed in eventIds count, so with request events {A, B} a snapshot
            // holding only A gives false and is dropped.
            ready.element =
                value.sportingEvents.filter { it.id in eventIds }
                    .map { it.id }.toSet().containsAll(request.events.map { it.event.id }.toSet())
            ready1 = ready.element
        } else {
            ready1 = true
        }

        if (ready1) {
            downstream.emit(value)
        }

    }

}
