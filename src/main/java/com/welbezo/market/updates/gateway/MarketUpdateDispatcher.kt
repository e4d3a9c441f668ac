/*
 * Splits a subscription request by whether its events are in play: in-play events go to the
 * emitter as a narrowed SubscribeRequest, and the rest become SubscriptionKey poll entries added
 * to the gateway. The two routing methods follow this same path and differ only in how in-play is
 * decided, one by the socket source's inplay flag, the other by a LIVE match state.
 */
package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.MarketUpdateEmitter
import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes

class MarketUpdateDispatcher(
    private val marketSubscriptionManager: MarketUpdateEmitter,
    val marketsRepo: MarketUpdatesGateway,
    private val logbook: Logbook,
) {
    suspend fun routeByInplay(
        inplayEvents: List<EventAtsSourceData>,
        request: SubscribeRequest,
    ) {
        // groupBy gives at most two groups, visited in the order their first event appears, and an
        // empty list triggers no calls.
        inplayEvents.groupBy { it.inplay }.forEach { (isInplay, events) ->
            if (isInplay) {
                logbook.d { "[Market Repo] Subscribing ${events.map { it.id }} to subscriptions" }
                marketSubscriptionManager.syncSubscriptions(
                    request.withItems(
                        request.items.filter {
                            // Items are kept when their key matches an event id in this group, so
                            // keys A, B and C with in-play events A and C sync a request holding
                            // only A and C.
                            it.key in events.map { eid -> eid.id }
                        },
                    ),
                )
            } else {
                logbook.d { "[Market Repo] Updating ${events.map { it.id }} from polling" }
                marketsRepo.addSubscriptions(
                    events.mapNotNull {
                        // Only the first item whose key equals the event id is converted, and
                        // events with no matching item are skipped rather than failing.
                        request.items.firstOrNull { req -> req.key == it.id }
                            ?.toMarketUpdate(request.pageCodes)
                    },
                )
            }
        }
    }

    suspend fun routeByMatchState(
        inplayEvents: ArrayList<SportingEventData>,
        request: SubscribeRequest,
    ) {
        // Any match state other than LIVE falls to the polling branch.
        inplayEvents.groupBy { it.eventMatchState == SportingEventMatchState.LIVE }.forEach { (isInplay, events) ->
            if (isInplay) {
                logbook.d { "[Market Repo] Subscribing ${events.map { it.id }} to subscriptions" }
                marketSubscriptionManager.syncSubscriptions(
                    request.withItems(
                        request.items.filter {
                            it.key in events.map { eid -> eid.id }
                        },
                    ),
                )
            } else {
                logbook.d { "[Market Repo] Updating ${events.map { it.id }} from polling" }
                marketsRepo.addSubscriptions(
                    events.mapNotNull {
                        request.items.firstOrNull { req -> req.key == it.id }
                            ?.toMarketUpdate(request.pageCodes)
                    },
                )
            }
        }
    }

    companion object {
        /**
         * The when has no else branch, so a new SubscriptionItem subtype needs its own case here;
         * curated items poll only their market ids, while event items poll by key with their key
         * markets.
         */
        fun SubscriptionItem.toMarketUpdate(pageCodes: EventSubscriptionPageCodes): SubscriptionKey =
            when (this) {
                is CuratedRequestItem -> {
                    FilteredPoll(eventId, marketIds, pageCodes)
                }
                is EventRequestItem -> {
                    FullEventsPoll(key, pageCodes, keyMarkets)
                }
            }
    }
}
