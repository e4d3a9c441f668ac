/*
 * Reduces each market store snapshot to the markets and selections a subscription asked for. For
 * every snapshot event whose id is in eventIds, it gathers the request items keyed to that event
 * and picks either everything or a subset by market code, market id or selection id. It then emits
 * one SportingEventMarketItem holding every matched event in snapshot order.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.models.domain.markets.MarketStoreItem
import kotlinx.coroutines.flow.FlowCollector

class MarketUpdateMapper(
    private val downstream: FlowCollector<SportingEventMarketItem>,
    private val eventIds: List<String>,
    private val request: SubscribeRequest,
    private val codesByItem: Map<SubscriptionItem?, List<String>>,
    private val mostBalancedOnly: Boolean
) : FlowCollector<MarketStoreItem> {

    override suspend fun emit(value: MarketStoreItem) {
        val result = value.sportingEvents.filter { it.id in eventIds }
            .let { events ->
                // create a map of market data by event id
                val marketDataMap = value.marketData.groupBy { md -> md.eventId }
                // create a map of selections by event id
                val selectionsMap = value.selections.groupBy { s -> s.eventId }
                events.map { se ->
                    // get request items for the event
                    val items = request.items.filter { it.key == se.id }
                    // should we just get all?
                    val codes = codesByItem[items.firstOrNull()] ?: listOf()
                    // Everything is taken only when no codes apply and each item is an event item
                    // or a curated item with no market ids and an empty, non-null selection list;
                    // an event with no items also counts as all, since all() on an empty list is
                    // true.
                    val all: Boolean = when {
                        codes.isEmpty() -> items.all {
                            when (it) {
                                is CuratedRequestItem -> it.marketIds.isEmpty() && it.selectionIds?.isEmpty() == true
                                is EventRequestItem -> true
                            }
                        }

                        else -> false
                    }

                    val curated = items.filterIsInstance<CuratedRequestItem>()
                    val allSelectionIds = curated.flatMap { it.selectionIds ?: listOf() }
                    val allMarketIds = curated.flatMap { it.marketIds }
                    val markets = (marketDataMap[se.id] ?: emptyList())
                        .filter { market -> (all || market.code in codes || market.id in allMarketIds) }
                    // When any curated item names selections, only those ids pass; otherwise a
                    // selection passes if its market was named or survived the market filter
                    // above; an event with no selections ends up with an empty list.
                    selectionsMap[se.id]?.filter { s ->
                        (all || when {
                            allSelectionIds.any() -> s.id in allSelectionIds
                            else -> s.marketId in allMarketIds || s.marketId in markets.map { m -> m.id }
                        })
                    }.let {
                        SportingEventMarkets(
                            se,
                            markets.distinctBy { m -> m.id }.let { mkts ->
                                when {
                                    // Markets with no line are always kept; markets with a line
                                    // are kept only when mostBalanced is true.
                                    mostBalancedOnly -> mkts.filter { (it.line == null || it.mostBalanced == true) || it.line == null }
                                    else -> mkts
                                }
                            },
                            it?.distinctBy { s -> s.id } ?: emptyList()
                        )
                    }


                }
            }
        // This emits even when no event matches, giving an item with an empty list.
        downstream.emit(SportingEventMarketItem(result))
    }
}
