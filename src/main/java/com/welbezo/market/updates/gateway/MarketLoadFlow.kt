/*
 * Turns a fetch result into a stream of loaded results. If the fetch failed, it emits Error and
 * stops. Otherwise it processes the events, emits them together with the cached markets, and
 * notifies the events handler and the callback. Two handler posts, with a 150 ms delay between
 * them, come before that first emission. Last, emitAll hands the collector to the gateway's
 * market-updates flow, which keeps emitting into it until that flow ends.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.feature.weather.models.LazyDescriptorFactory
import com.welbezo.market.updates.models.EventMarketsItem
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class MarketLoadFlow(
  private val gateway: MarketUpdatesGateway2,
  private val background: Boolean,
  private val requestItem: SubscribeRequest,
  private val eventMarketsLoaded: (SportingEventMarketItem) -> Unit,
  private val eventIds: List<String>?,
  private val removeAltLines: Boolean,
) {

  suspend operator fun invoke(
    it: FlowCollector<LoadedResult<*>>,
    pair: Pair<DataResult<List<EventAtsSourceData>, Unit>, List<SportingEventMarkets>>
  ) {
    val (response, cachedSportingEventMarkets) = pair
    // When getOrNull gives null, Error is the only emission, and no handler, callback or update
    // flow runs.
    val initialDataItems = response.getOrNull() ?: run {
      it.emit(LoadedResult.Error())
      return
    }

    gateway.handler.post(LazyDescriptorFactory(2))
    val originPromoDataItems = gateway.processor.process(
      dataItems = initialDataItems,
      background = background
    )
    delay(150L)
    gateway.handler.post(EventsPostAction(originPromoDataItems, 0))

    val loadedResponse = SportingEventMarketItem(
      sportingEventMarkets = originPromoDataItems + cachedSportingEventMarkets
    )
    it.emit(loadedResponse.asLoadedResult())

    gateway.eventsHandler.onEvents(initialDataItems, requestItem)
    gateway.eventsHandler.onEventIds(cachedSportingEventMarkets.map { markets -> markets.id }, requestItem)

    // market types of the loaded event, for each request item that asks for them
    val marketTypesByItem = requestItem.items
      .filterIsInstance<EventMarketsItem>()
      .filter { item -> item.withMarketTypes }
      .mapNotNull { item ->
        initialDataItems.firstOrNull { event -> event.id == item.eventId }
          ?.let { event -> item to event.markets.map { market -> market.type } }
      }
      .toMap()

    // The callback sees the first loaded item before updates start, and the same callback is
    // passed on to marketUpdatesFlow.
    eventMarketsLoaded(loadedResponse)
    it.emitAll(
      gateway.marketUpdatesFlow(
        requestItem,
        eventIds,
        loadedResponse,
        marketTypesByItem,
        removeAltLines,
        eventMarketsLoaded
      )
    )
  }
}
