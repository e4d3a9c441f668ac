/*
 * Fronts a market store and a polling gateway: lookups, selection subscribes and event
 * unsubscribes go straight to the store, while page subscription requests and removals go through
 * the gateway. Removing a page prunes that page's records from the socket subscription map,
 * resends subscriptions for events that other pages still hold, unsubscribes the rest, and then
 * drops the page's polling keys. Observers receive store update flows turned into
 * SportingEventMarkets or SportingEventMarketItem views, built by buildEventView or by
 * MarketUpdatesBatch and MarketUpdatesEmitter.
 */
package com.welbezo.market.updates

import com.welbezo.market.updates.gateway.MarketUpdatesGateway2
import com.welbezo.market.updates.gateway.PollingGateway
import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Subscribe
import com.welbezo.shared.sportsbookdata.sockets.domain.model.Unsubscribe
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class MarketUpdateManager(
    val marketStore: MarketStore,
    val marketGateway: PollingGateway,
) : MarketUpdateSource {
    /**
     * buildEventView reads the current value of this flow, not the values that the update flows
     * carry.
     */
    val storeFlow = marketStore.storeFlow

    suspend fun seedPage(events: List<SportingEventData>, markets: List<MarketData>, selections: List<SelectionData>) {
        marketStore.seedPage(events, markets, selections)
    }

    override fun findEvent(eventId: String) = marketStore.getEvent(eventId)

    override fun findMarket(marketId: String) = marketStore.getMarket(marketId)

    override fun findSelection(id: String) = marketStore.getSelection(id)

    override fun subscribeSelection(selectionData: SelectionData) {
        marketStore.dispatch(MarketStoreActions.Subscribe(listOf(selectionData.id)))
    }

    override fun unsubscribeEvent(id: String) {
        marketStore.dispatch(MarketStoreActions.Unsubscribe(id))
    }

    override fun removePageSubscriptions(pageCodes: EventSubscriptionPageCodes) {
        // Both casts throw if the gateway or its subscription manager is of another type.
        val gateway = marketGateway as MarketUpdatesGateway2
        val eventIds = emptyList<String>()
        val syncer = gateway.marketSubscriptionManager as MarketSubscriptionManager
        // The socket map and repository change only in an active lifecycle state, but the page's
        // polling keys are removed in every case.
        if (syncer.subscriptionLifecycleState.isActiveLifecycleState()) {
            // update reruns this block if the map changes meanwhile, so the repository calls
            // are collected here and made once after the map is set.
            val subscribes = ArrayList<Subscribe>()
            val unsubscribed = ArrayList<String>()
            syncer.subscriptions.update { current ->
                subscribes.clear()
                unsubscribed.clear()
                val updated = current.toMutableMap()
                // Only events with at least one record for this page are revisited; the others
                // keep their records and get no request.
                val pageEvents = current.filterValues { records -> records.any { it.pageCode == pageCodes } }
                for (eventId in (pageEvents.keys + eventIds).distinct()) {
                    val remaining = (current[eventId] ?: emptyList()).filter { it.pageCode != pageCodes }
                    // Example: removing page P from event E with records [(P, [a]), (Q, [b, a])]
                    // leaves [(Q, [b, a])], so E is resubscribed. If P had been E's only record, E
                    // would be dropped and unsubscribed.
                    if (remaining.isEmpty()) {
                        updated.remove(eventId)
                        unsubscribed.add(eventId)
                    } else {
                        // A record without real market types keeps the whole event subscribed
                        val subscribeAll = remaining.any { record -> record.types.all { it.isEmpty() } }
                        // all is true on an empty list, so a record with no types also selects the
                        // whole event. Otherwise the remaining types are merged, so [a] and [b, a]
                        // give [a, b].
                        val marketTypes = if (subscribeAll) {
                            emptyList()
                        } else {
                            remaining.flatMap { it.types }.distinct()
                        }
                        val initialSnapshot = syncer.isInitialSnapshotEnabled(pageCodes)
                        subscribes.add(
                            Subscribe(listOf(eventId), marketTypes, false, initialSnapshot)
                        )
                        updated[eventId] = remaining
                    }
                }
                updated
            }
            // Requests go out only after update has committed: one subscribe per kept event and
            // one batched unsubscribe for all dropped events.
            for (request in subscribes) {
                syncer.subscriptionRepository.subscribe(request)
            }
            if (unsubscribed.isNotEmpty()) {
                syncer.subscriptionRepository.unsubscribe(Unsubscribe(unsubscribed))
            }
        }
        val pollingStore = gateway.marketsRepo
        pollingStore.logbook.d { "Removing polling subscriptions for $pageCodes" }
        // Keys are compared on the whole pageCodes value, so only keys for exactly this page are
        // dropped.
        pollingStore.subscriptionsState.update { keys -> keys.filter { it.pageCodes != pageCodes } }
    }

    /**
     * Throws if the gateway is not a MarketUpdatesGateway2.
     */
    suspend fun requestSubscription(events: List<SubscriptionItem>, page: EventSubscriptionPageCodes) {
        (marketGateway as MarketUpdatesGateway2).processSubscriptionUpdates(
            SubscribeRequest(events, page)
        )
    }

    companion object {
        /**
         * Returns null when the store has no event whose id is current.
         */
        fun buildEventView(
            manager: MarketUpdateManager,
            tabs: List<String>, eventsIds: List<String>,
            markets: List<String>, selections: List<String>,
            current: String
        ): SportingEventMarkets? {
            val sportingEvent = manager.storeFlow.value.sportingEvents
                .find { it.id == current }
                ?: return null
            return SportingEventMarkets(
                sportingEvent,
                manager.storeFlow.value.marketData.filter {
                    // With tabs set, a market is kept by tab code or id. With neither tabs nor
                    // eventsIds set, it is kept by code in markets; otherwise by id or code.
                    // Example: tabs [WIN] and eventsIds [m7] keep markets coded WIN or with id m7.
                    it.eventId == current &&
                            if (tabs.isNotEmpty()) tabs.contains(it.code)
                                    || eventsIds.contains(it.id)
                            else if (eventsIds.isEmpty()) markets.contains(it.code)
                            else eventsIds.contains(it.id) || markets.contains(it.code)
                },
                manager.storeFlow.value.selections.filter {
                    // A selection is kept when its market id, market code or own id matches any of
                    // the lists.
                    it.eventId == current &&
                            (eventsIds.contains(it.marketId)
                                    || markets.contains(it.marketCode)
                                    || selections.contains(it.id)
                                    || tabs.contains(it.marketCode))
                }
            )
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeMarketAndSelectionUpdates(
        eventId: String,
        marketTypes: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        keyMarketCodes: List<String>,
        periods: List<String>,
        subTypes: List<String>
    ): Flow<SportingEventMarkets> {
        // Key market codes are queried together with the requested market types.
        val markets = marketTypes + keyMarketCodes
        val types = emptyList<String>()
        val events = marketStore.getMarketAndSelectionStatusUpdates(
            eventId, types, markets, marketIds, selectionIds, periods = periods, subTypes = subTypes
        )

        // Each emission only triggers a rebuild from the store's current value; emissions where
        // the event is missing are dropped. tabs receives marketTypes, eventsIds receives
        // marketIds, markets receives keyMarketCodes and selections receives selectionIds.
        return events
            .mapLatest { buildEventView(this, marketTypes, marketIds, keyMarketCodes, selectionIds, eventId) }
            .filterNotNull()
    }

    /**
     * The events with their markets and selections, first straight from the store and again on
     * every status update of the requested markets and selections.
     */
    fun observeStatusUpdate(
        eventIds: List<String>,
        marketTypes: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        keyMarketCodes: List<String>,
    ): Flow<SportingEventMarketItem> =
        marketStore.getMarketAndSelectionStatusUpdates(
            eventIds = eventIds,
            marketTypes = marketTypes + keyMarketCodes,
            marketIds = marketIds,
            selectionIds = selectionIds,
        )
            .map { (markets, selections) ->
                MarketUpdatesBatch(eventIds, this, keyMarketCodes, marketIds, marketTypes, selectionIds)(markets to selections)
            }
            .onStart { MarketUpdatesEmitter(eventIds, this@MarketUpdateManager, keyMarketCodes, marketIds, marketTypes, selectionIds)(this) }

    override fun isSelected(selectionId: String) = marketStore.isSelected(selectionId)
}
