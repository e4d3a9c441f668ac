/*
 * Turns a list of market-update requests into a single Content Service getEventsC2 call. getEvents
 * handles an empty request list and then hands off to getEventsFromC2. That method flattens each
 * request into one C2 item per event id, then maps the returned events to EventAtsSourceData. Any
 * API error is reduced to Unit, so callers see only that the call failed.
 */
package com.welbezo.shared.broker.sportsbook.markets

import com.welbezo.market.updates.datasource.EventIdsRequest
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.market.updates.datasource.KeyMarketsRequest
import com.welbezo.market.updates.datasource.MarketIdsRequest
import com.welbezo.market.updates.datasource.MarketTypesRequest
import com.welbezo.market.updates.datasource.MarketUpdatesDataSourceBase
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventC2RequestItemType
import com.welbezo.shared.api.contentservice.model.geteventsc2.GetEventsC2RequestItem
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapError
import com.welbezo.shared.core.mapSuccess
import com.welbezo.shared.core.models.EventAtsResponse
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

/**
 * Content Service API implementation of [EventsDataSource].
 */
public class DefaultSportsbookDataSource(
    private val contentServiceApi: ContentServiceApi,
) : EventsDataSource {
    
    private suspend fun getEventsFromC2(
        requests: List<MarketUpdatesDataSourceBase>
    ): DataResult<List<EventAtsSourceData>, Unit> {
        // Items keep request order, then event-id order within each request, and duplicate event
        // ids across requests are not merged. For example, an EventIdsRequest for [e1, e2]
        // followed by a MarketIdsRequest for [e3] with market ids [m1] gives FULL_EVENT e1,
        // FULL_EVENT e2, then CURATED_MARKETS e3 with [m1].
        val c2Requests = requests.fold(mutableListOf<GetEventsC2RequestItem>()) { acc, request ->
            acc.addAll(
                when (request) {
                    is EventIdsRequest -> request.eventIds.map { eventId ->
                        GetEventsC2RequestItem(GetEventC2RequestItemType.FULL_EVENT, eventId)
                    }
                    
                    is KeyMarketsRequest -> request.eventIds.map { eventId ->
                        GetEventsC2RequestItem(GetEventC2RequestItemType.KEY_MARKETS, eventId)
                    }
                    
                    is MarketIdsRequest -> request.eventIds.map { eventId ->
                        GetEventsC2RequestItem(
                            type = GetEventC2RequestItemType.CURATED_MARKETS,
                            eventId = eventId,
                            marketIds = request.marketIds,
                        )
                    }
                    
                    is MarketTypesRequest -> request.eventIds.map { eventId ->
                        GetEventsC2RequestItem(
                            type = GetEventC2RequestItemType.MARKET_TYPES,
                            eventId = eventId,
                            marketTypes = request.marketTypes,
                        )
                    }
                },
            )
            // fold needs the same accumulator returned from every step, or the items added so far
            // are lost.
            acc
        }
        
        // Requests can be non-empty but carry no event ids, so this skips the network call and
        // reports success with no events.
        if (c2Requests.isEmpty()) {
            return DataResult.Success(emptyList())
        }
        
        val eventsDataResult = contentServiceApi.getEventsC2(c2Requests)
        // mapError {} discards the error details.
        return eventsDataResult
            .mapSuccess { response -> response.results.events.map(EventAtsResponse::toAtsSourceData) }
            .mapError {}
    }
    
    override suspend fun getEvents(requests: List<MarketUpdatesDataSourceBase>): DataResult<List<EventAtsSourceData>, Unit> {
        // This short-circuit duplicates the empty-items check in getEventsFromC2, but it returns
        // before any request objects are walked.
        if (requests.isEmpty()) {
            return DataResult.Success(emptyList())
        }
        
        return getEventsFromC2(requests)
    }
}
