/*
 * Fetches events for a subscribe request from the sportsbook data source and emits the result as
 * one value, paired with a list of event markets. If the request has any FETCH item, the gateway
 * cache entry under the shared id is first read. It is then deduplicated on event id plus market
 * types and written back with the longest expiry. A successful fetch result is passed through
 * AltLinesFilter before it is emitted.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import kotlinx.coroutines.flow.FlowCollector

class MarketFetchFlow(
  private val requestItem: SubscribeRequest,
  private val gateway: MarketUpdatesGateway2,
  private val removeAltLines: Boolean,
) {
  suspend operator fun invoke(it: FlowCollector<Pair<DataResult<List<EventAtsSourceData>, Unit>, List<SportingEventMarkets>>>) {
    val fetchItems = requestItem.items.filter { it.source == UpdateSource.FETCH }
    val (eventsMarkets, itemsToFetch) = if (fetchItems.isNotEmpty()) {
      // With any FETCH item, the cache entry is rewritten without entries sharing the same event id
      // and market types; a missing entry is stored as empty.
      val fetchItemCache = gateway.cache.getCacheOrNull<MarketTypeRequestItem>(MarketTypeRequestItem::class, "gateway_cache_id")?.cacheItems ?: emptyList()
      // store the cached items again, without duplicates
      gateway.cache.putItem(
        MarketTypeRequestItem(fetchItemCache.distinctBy { item -> "${item.eventId}${item.marketTypes}" }),
        "gateway_cache_id",
        Int.MAX_VALUE.toLong()
      )
      // Both branches pair an empty list with every request item, so the emitted markets list is
      // always empty and all items, FETCH or not, are fetched.
      emptyList<SportingEventMarkets>() to requestItem.items
    } else {
      emptyList<SportingEventMarkets>() to requestItem.items
    }
    val response = gateway.sportsbookDataSource.getEvents(
      requests = gateway.toDataSourceUpdates(itemsToFetch)
    ).mapSuccess {
      AltLinesFilter(removeAltLines).invoke(it)
    }

    it.emit(
      response to eventsMarkets
    )
  }
}
