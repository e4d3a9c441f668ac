/*
 * Turns a page's subscription polls into a batch of data-source requests, one per poll group,
 * fetches them in a single getEvents call and emits the outcome to the flow collector. The page
 * code is used only in the log line.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.datasource.EventIdsRequest
import com.welbezo.market.updates.datasource.KeyMarketsRequest
import com.welbezo.market.updates.datasource.MarketIdsRequest
import com.welbezo.market.updates.datasource.MarketTypesRequest
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<EventAtsSourceData>?>.emitPolls(
    pagePolls: List<SubscriptionKey>,
    gateway: MarketUpdatesGateway,
    key: EventSubscriptionPageCodes
) {
    // Only full-event polls flagged for key markets go here, and unflagged ones fall through to
    // otherPolls.
    val keyMarketsPolls = pagePolls.filterIsInstance<FullEventsPoll>().filter { it.keyMarkets }
    val filteredPolls = pagePolls.filterIsInstance<FilteredPoll>()
    val eventsWithMarketTypes = pagePolls.filterIsInstance<MarketTypesPoll>()
    // polls that none of the specialised requests cover
    val otherPolls = pagePolls.subtract((keyMarketsPolls + filteredPolls + eventsWithMarketTypes).toSet())

    // Empty groups become null and are dropped, leaving one request per FilteredPoll and at most
    // one each for key markets, other polls and market types, in the order key markets, filtered,
    // other, market types. For example, a key-market poll for e1, filtered polls for e2 and e3 and
    // a plain poll for e4 give four requests.
    val request = listOfNotNull(
        keyMarketsPolls.takeIf { it.isNotEmpty() }
            ?.let { polls -> KeyMarketsRequest(ArrayList(polls.map(FullEventsPoll::eventId))) },
        *filteredPolls.map { MarketIdsRequest(it.eventId.asList(), it.marketIds) }.toTypedArray(),
        otherPolls.takeIf { it.isNotEmpty() }
            ?.let { polls -> EventIdsRequest(polls.map(SubscriptionKey::eventId)) },
        eventsWithMarketTypes.takeIf { it.isNotEmpty() }
            ?.let { polls ->
                MarketTypesRequest(
                    ArrayList(polls.map { poll -> poll.eventId }),
                    marketTypes =
                        polls
                            .flatMap { poll -> poll.standardMarkets + poll.nextReq }
                            .distinct()
                )
            }
    )

    gateway.logbook.d { "[Market Store] Polling for page code: $key with ${request.size} requests" }

    // The collector receives whatever getOrNull yields, which the nullable element type allows to
    // be null.
    val marketBundle = gateway.sportsbookDataSource.getEvents(request).getOrNull()
    emit(marketBundle)
}
