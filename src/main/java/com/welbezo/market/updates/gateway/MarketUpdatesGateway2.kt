package com.welbezo.market.updates.gateway

import com.welbezo.market.updates.MarketSubscriptionManager
import com.welbezo.market.updates.MarketUpdateEmitter
import com.welbezo.market.updates.datasource.EventIdsRequest
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.market.updates.datasource.KeyMarketsRequest
import com.welbezo.market.updates.datasource.MarketIdsRequest
import com.welbezo.market.updates.datasource.MarketUpdatesDataSourceBase
import com.welbezo.market.updates.models.CuratedRequestItem
import com.welbezo.market.updates.models.EventRequestItem
import com.welbezo.market.updates.models.MarketsState
import com.welbezo.market.updates.models.get
import com.welbezo.market.updates.models.SubscribeRequest
import com.welbezo.market.updates.models.SubscriptionItem
import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.core.backgroundDispatcher
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.coroutineContext

/**
 * Gateway for subscribing to event/market updates.
 *
 * Depending on the betsync polling feature flag, subscription items are either fetched,
 * polled or subscribed through the socket, or handed to the subscription manager as a whole.
 */
class MarketUpdatesGateway2(
    val sportsbookDataSource: EventsDataSource,
    val updateMarketStoreFromSourceUseCase: MarketGatewaySubscriber,
    private val marketStore: MarketStore,
    val marketRepoPollCreator: MarketUpdateDispatcher,
    val marketSubscriptionManager: MarketUpdateEmitter,
    val marketsRepo: MarketUpdatesGateway,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    val logbook: Logbook,
    val cache: MemoryCache,
) : PollingGateway {

    /**
     * Builds the data source requests for the given items, skipping empty groups.
     */
    fun toDataSourceUpdates(items: List<SubscriptionItem>): List<MarketUpdatesDataSourceBase> {
        val eventItems = items.filterIsInstance<EventRequestItem>().filter { it.keyMarkets }
        val curatedItems = items.filterIsInstance<CuratedRequestItem>()
        // EventRequestItems without keyMarkets land here and are requested as full events.
        // subtract returns a Set, so duplicate items collapse.
        val remainingItems = items.subtract((eventItems + curatedItems).toSet())

        val eventRequest = eventItems.takeIf { it.isNotEmpty() }?.let { events ->
            KeyMarketsRequest(ArrayList(events.map { it.key }))
        }
        // Curated items share one request, with market ids merged and duplicates removed.
        val curatedRequest = curatedItems.takeIf { it.isNotEmpty() }?.let { curated ->
            MarketIdsRequest(
                curated.map { it.key },
                curated.flatMap { it.marketIds }.distinct(),
            )
        }
        val keyRequest = remainingItems.takeIf { it.isNotEmpty() }?.let { remaining ->
            EventIdsRequest(remaining.map { it.key })
        }

        // Empty groups are dropped, so empty input yields an empty list. Order is key markets,
        // then curated, full events.
        return listOfNotNull(
            eventRequest,
            curatedRequest,
            keyRequest,
        )
    }

    /**
     * Observes markets for the request. With betsync polling enabled the state is driven by
     * the poller, otherwise the request is synced through the subscription manager first.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun observeMarkets(
        request: SubscribeRequest,
        usePoller: Boolean,
        clearMemoryOnTtlExpire: Boolean,
        requestParams: (Map<String, String>) -> Unit,
    ): Flow<Any?> {
        // Market order in each state follows this key order, and keys missing from the store are
        // skipped.
        val eventKeys: List<String> = request.items.map { it.key }

        if (featureConfigDomainActions.configurations.betsyncPollingEnabled) {
            // The only value emitted is empty params, sent after the subscription split has run.
            // Upstream errors are logged and dropped by catch, and onCompletion unsubscribes the
            // request on normal end, error or cancellation.
            return flow<Map<String, String>> {
                processSubscriptionUpdates(request)
                emit(emptyMap())
            }.transformLatest { params ->
                if (usePoller) {
                    // The params callback fires only for poller-backed observers.
                    requestParams(params)
                }
                emitAll(
                    createMarketsPager(
                        request = request,
                        eventKeys = eventKeys,
                        initialState = MarketsState(emptyList()),
                        params = params,
                        clearMemoryOnTtlExpire = clearMemoryOnTtlExpire,
                        transform = { it },
                    )
                )
            }.catch { e ->
                logbook.d { "Observing markets failed: $e" }
            }
                .onCompletion { marketsRepo.unsubscribe(request) }
        }

        (marketSubscriptionManager as MarketSubscriptionManager).syncSubscriptions(request)

        // In this path the sync finishes before the pager flow is returned.
        return createMarketsPager(
            request = request,
            eventKeys = eventKeys,
            initialState = MarketsState(emptyList()),
            params = emptyMap(),
            clearMemoryOnTtlExpire = clearMemoryOnTtlExpire,
            transform = { it },
        )
    }

    /**
     * Creates the market state flow for the requested keys from the market store.
     */
    private fun createMarketsPager(
        request: SubscribeRequest,
        eventKeys: List<String>,
        initialState: MarketsState,
        params: Map<String, String>,
        clearMemoryOnTtlExpire: Boolean,
        transform: (MarketsState) -> Any?,
    ): Flow<Any?> {
        var lastState: MarketsState? = null
        return marketStore.storeFlow
            .map { store ->
                val markets = eventKeys.mapNotNull { key -> store[key] }
                // While none of the requested keys are in the store yet, the previous state is
                // kept rather than reset to empty. Only before the first match does the flow show
                // initialState.
                val state = if (markets.isEmpty()) lastState ?: initialState else MarketsState(markets)
                // lastState belongs to this one returned flow, so collectors of that flow share
                // it. It is rewritten on every store emission, including fallbacks.
                state.also { lastState = it }
            }
            .map { state -> state.forPage(request.pageCodes, eventKeys, params, clearMemoryOnTtlExpire) }
            .distinctUntilChanged()
            .map { transform(it) }
    }

    /**
     * Splits the request by update source when betsync polling is enabled: fetch items are loaded
     * on the background dispatcher, poll items are handed to the poller and socket items are synced
     * through the subscription manager. Otherwise the whole request goes to the subscription manager.
     */
    override suspend fun processSubscriptionUpdates(
        request: SubscribeRequest,
    ) {
        // With no configuration emitted, the whole request goes to the subscription manager.
        val configurations = featureConfigDomainActions.availableConfigurations().firstOrNull()
        if (configurations != null && configurations.betsyncPollingEnabled) {
            val pageCode = request.pageCodes
            val eventIds = request.items.map { it.key }
            val fetchItems = request.items.filter { it.source == UpdateSource.FETCH }
            val pollItems = request.items.filter { it.source == UpdateSource.POLL_SUBSCRIBE }
            val socketItems = request.items.filter { it.source == UpdateSource.SOCKET_SUBSCRIBE }
            // This scope shares the caller's Job, so the launches below run as its children. The
            // function returns at once, but the calling coroutine does not complete until they
            // finish, and cancelling it cancels them.
            val scope = CoroutineScope(coroutineContext)

            if (fetchItems.isNotEmpty()) {
                // Only fetching runs on the background dispatcher. Polling and socket syncing
                // inherit the caller's dispatcher.
                scope.launch(backgroundDispatcher) {
                    PageCodeFetchLambda(this@MarketUpdatesGateway2, fetchItems, pageCode, eventIds)()
                }
            }
            if (pollItems.isNotEmpty()) {
                scope.launch {
                    logbook.d { "Polling $pageCode: $eventIds" }
                    marketRepoPollCreator.marketsRepo.addSubscriptions(
                        SubscribeRequest(
                            pageCodes = pageCode,
                            items = pollItems
                        ).let {
                            // Each poll item is converted with the request's page codes, which
                            // equal pageCode.
                            pollItems.map { item -> with(MarketUpdateDispatcher) { item.toMarketUpdate(it.pageCodes) } }
                        }
                    )
                }
            }
            if (socketItems.isNotEmpty()) {
                logbook.d { "Socket subscribing $pageCode: $socketItems" }
                scope.launch {
                    (marketSubscriptionManager as MarketSubscriptionManager).syncSubscriptions(
                        SubscribeRequest(
                            pageCodes = pageCode,
                            items = socketItems
                        )
                    )
                }
            }
            // Items whose source matches none of the three filters are sent nowhere in this
            // branch.
            return
        }

        (marketSubscriptionManager as MarketSubscriptionManager).syncSubscriptions(request)
    }
}
