/*
 * Loads a signed-in user's open and settled bets from a data source and exposes them as shared
 * flows. It fetches again on explicit refresh requests and on a timer, and also exposes market
 * data for the bets' events. Authentication gates both lists: signed out, each falls back to
 * MyBetsResult.None. Open bets are sorted, handed to the fan cash repository and used to keep
 * market-event and stat subscriptions in step, which are released when the open-bets flow loses
 * its last subscriber. Settled bets support paging: settledNextPage stores the shown bets in
 * pagedBetsData before requesting a page, so processResult can append and de-duplicate. Manual
 * refreshes are rate limited against the last fetch times.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.requestMarketUpdates
import com.welbezo.market.updates.subscribeEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import com.welbezo.shared.mybets.domain.usecase.MakeMyBetsSubscribeRequestUseCase
import com.welbezo.shared.mybets.domain.usecase.MapMyBetsSportingEventDataUseCase
import com.welbezo.shared.mybets.domain.usecase.SortMyBetsUseCase
import com.welbezo.shared.mybets.domain.usecase.TrySetStatTrackerUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.stateconfig.domain.data.actions.StateConfigDomainActions
import com.welbezo.shared.stats.domain.actions.StatsDomainActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours

/**
 * Every derived flow is shared in GlobalScope, so the pipelines and their state outlive any single
 * observer.
 */
internal class DefaultBetsRepository(
    private val dataSource: MyBetsDataSource,
    private val fanCashRepository: FanCashUpdatesRepository,
    private val marketDomainActions: MarketUpdateSource,
    private val authenticationDomainActions: AuthenticationDomainActions,
    private val makeMyBetsSubscribeRequestUseCase: MakeMyBetsSubscribeRequestUseCase,
    private val mapMyBetsSportingEventData: MapMyBetsSportingEventDataUseCase,
    private val stateConfigDomainActions: StateConfigDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val dataSocketDomainActions: DataSocketDomainActions,
    internal val statsDomainActions: StatsDomainActions,
    private val trySetStatTrackerUseCase: TrySetStatTrackerUseCase,
    private val sortMyBetsUseCase: SortMyBetsUseCase,
) : BetsRepository {

    /**
     * Event filter passed to every open and settled fetch; setEventId does not trigger a fetch, so
     * a new value only applies to the next one.
     */
    private var _eventId: String? = null

    /**
     * Wait between poll cycles for both lists; it is read once per cycle, so a new value applies
     * after the current wait ends.
     */
    private val _pollingOverride: MutableStateFlow<Duration> = stateFlow(24.hours)

    /**
     * Keep track of the current selection IDs that have been subscribed to the stat socket.
     */
    private val statSubscribedSelectionIds: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())

    /**
     * Settled bets accumulated across pages by settledNextPage; null until a page is requested,
     * and reset to null on every settled poll so paging restarts from the first page.
     */
    private val pagedBetsData = MutableStateFlow<MyBetsResult.Success?>(null)

    /**
     * Both refresh times start at construction, so a manual refresh is refused until the
     * configured limit has passed since the repository was created.
     */
    private val lastOpenBetsRefreshTime: MutableStateFlow<Instant> = stateFlow(Clock.System.now())
    private val lastSettledBetsRefreshTime: MutableStateFlow<Instant> = stateFlow(Clock.System.now())

    private val _sortType: MutableStateFlow<MyBetsSortType> = stateFlow(MyBetsSortType.BetPlacementTime)

    /**
     * Triggers for fetching again; only the settled pipeline reads the params, while the open-bets
     * pipeline treats each emission purely as a signal.
     */
    private val refreshOpen = sharedFlow<RefreshMyBetsParams>()
    private val refreshSettled = sharedFlow<RefreshMyBetsParams>()

    /**
     * True while a settled fetch is in flight; settledNextPage reads it to drop a repeated request
     * for the same page.
     */
    private val _fetchingSettledPage = MutableStateFlow(false)

    /**
     * Shared eagerly, so fetching starts at construction for an authenticated user even with no
     * subscribers. A new refresh or configuration emission cancels any fetch still running and
     * starts a fresh one.
     */
    internal val _openBets: StateFlow<MyBetsResult> =
        observeAuthentication<MyBetsResult>(MyBetsResult.None) {
            // onStart supplies an initial trigger, so the first fetch happens without waiting for
            // refreshOpen.
            combine(
                refreshOpen.onStart { emit(RefreshMyBetsParams()) },
                featureConfigDomainActions.availableConfigurations(),
            ) { params, configurations ->
                params to configurations
            }
                .transformLatest {
                    val result = dataSource.getOpenBets(_eventId)
                    lastOpenBetsRefreshTime.value = Clock.System.now()
                    emit(result)
                }
        }.stateIn(GlobalScope, SharingStarted.Eagerly, MyBetsResult.None)

    /**
     * Each sort-type change re-subscribes to _openBets and restarts the stage below with fresh
     * local state, so the current list is re-sorted and subscriptions are re-checked at once.
     */
    override val openBets: StateFlow<MyBetsResult> =
        _sortType
            .flatMapLatest { _openBets }
            .transformLatest { initialResult ->
                if (featureConfigDomainActions.configurations.myBetsConfig.enableMyBetsPollingRefactor) {
                    // With the polling refactor enabled, this stage emits nothing and starts no
                    // polling or subscriptions, so openBets keeps its previous value.
                    return@transformLatest
                }
                emit(sortMyBetsUseCase(initialResult, _sortType.value))

                // Local tracking state, reset whenever a new upstream result restarts this block.
                var result = initialResult
                var subscribedEventIds: List<String> = emptyList()
                var statTrackedSelectionIds: List<Long> = emptyList()

                // Poll the open bets, keeping market and stat subscriptions in line with the bets.
                while (true) {
                    if (result is MyBetsResult.Success) {
                        fanCashRepository.setOpenBetsForFanCash(result.bets)
                        val eventIds = result.bets.flatMap { bet ->
                            when (bet) {
                                is BetData.ParlayBetData -> bet.betLegs.map { it.eventId }
                                is BetData.StraightBetData -> listOf(bet.eventId)
                                is BetData.TeaserBetData -> bet.betLegs.map { it.eventId }
                            }
                        }.distinct()

                        // Resubscribes only when a new event appears, replacing the whole MY_BETS
                        // page subscription. Example: subscribed [A, B] and new ids [A, C]
                        // resubscribes to [A, C], while new ids [A] leave it as is. An empty id
                        // list never subscribes.
                        if (eventIds.any { it !in subscribedEventIds }) {
                            marketDomainActions.removePageSubscriptions(EventSubscriptionPageCodes.MY_BETS)
                            marketDomainActions.subscribeEvents(eventIds, EventSubscriptionPageCodes.MY_BETS)
                        }

                        // The use case receives the ids tracked so far and returns the new tracked
                        // list; the shared set only grows here by union and is cleared only on
                        // completion.
                        statTrackedSelectionIds = trySetStatTrackerUseCase(result.bets, statTrackedSelectionIds)
                        statSubscribedSelectionIds.value =
                            (statSubscribedSelectionIds.value.toList() + statTrackedSelectionIds).toSet()
                        subscribedEventIds = eventIds
                    }

                    // Defaults to 24 hours, so without an override the list is in practice fetched
                    // once per trigger.
                    delay(_pollingOverride.value)

                    // Polled results are sorted with the sort type current at that moment, then
                    // fed back into the next loop pass.
                    result = sortMyBetsUseCase(dataSource.getOpenBets(_eventId), _sortType.value)
                    lastOpenBetsRefreshTime.update { Clock.System.now() }
                    emit(result)
                }
            }
            .flatMapLatest { result -> flowOf(result) }
            // Release the market and stat subscriptions once nobody observes the open bets.
            .onCompletion {
                // Runs when sharing stops after the last subscriber leaves, so the next subscriber
                // restarts the pipeline and its subscriptions.
                marketDomainActions.removePageSubscriptions(EventSubscriptionPageCodes.MY_BETS)
                // Stats are unsubscribed, and the set cleared, only when the player prop tracker
                // is enabled and the set is not empty.
                if (featureConfigDomainActions.configurations.playerPropBetTrackerEnabled &&
                    statSubscribedSelectionIds.value.isNotEmpty()
                ) {
                    dataSocketDomainActions.unsubscribeToStat(statSubscribedSelectionIds.value.toList())
                    statSubscribedSelectionIds.value = emptySet()
                }
            }
            .stateIn(GlobalScope, SharingStarted.WhileSubscribed(), MyBetsResult.None)

    /**
     * Shared only while subscribed; settledBets and latestSettledBetAmount are its subscribers.
     */
    private val _settledBets: StateFlow<MyBetsResult> =
        observeAuthentication<MyBetsResult>(MyBetsResult.None) {
            combine(
                refreshSettled.onStart { emit(RefreshMyBetsParams()) },
                featureConfigDomainActions.availableConfigurations(),
            ) { params, configurations ->
                params to configurations
            }
                .transformLatest { (params, _) ->
                    _fetchingSettledPage.value = true
                    // A null params.nextLink requests the first page; a link requests a later
                    // page, which processResult appends to pagedBetsData.
                    val result = dataSource.getSettledBets(params.nextLink, _eventId)
                    _fetchingSettledPage.value = false
                    lastSettledBetsRefreshTime.value = Clock.System.now()
                    emit(processResult(result, params.nextLink))
                }
        }.stateIn(GlobalScope, SharingStarted.WhileSubscribed(), MyBetsResult.None)

    /**
     * Every upstream result restarts the polling loop, so a manual refresh or next page pushes the
     * next poll back by a full interval.
     */
    override val settledBets: StateFlow<MyBetsResult> =
        _settledBets
            .transformLatest { initialResult ->
                emit(initialResult)
                // Poll the first page of settled bets.
                while (true) {
                    delay(_pollingOverride.value)
                    // This poll does not update lastSettledBetsRefreshTime, so it does not count
                    // against the manual refresh limit.
                    val result = dataSource.getSettledBets(null, _eventId)
                    if (result is MyBetsResult.Success) {
                        fanCashRepository.setSettledBetsForFanCash(result.bets)
                    }
                    // Paging state is dropped because a poll replaces the list with the first page
                    // only.
                    pagedBetsData.value = null
                    emit(processResult(result, null))
                }
            }
            .stateIn(GlobalScope, SharingStarted.WhileSubscribed(), MyBetsResult.None)

    /**
     * Recomputed from both lists; distinctUntilChanged keeps an unchanged request from cancelling
     * and restarting the market-update stream.
     */
    private val _myBetsMarketData =
        combine(
            openBets,
            settledBets,
        ) { open, settled ->
            val mivoRioList = if (open is MyBetsResult.Success) open.bets else emptyList()
            val settledBetList = if (settled is MyBetsResult.Success) settled.bets else emptyList()
            // The use case returns a pair, destructured below as the straight bets and the request
            // for their markets.
            makeMyBetsSubscribeRequestUseCase(mivoRioList + settledBetList)
        }
            .distinctUntilChanged()
            .transformLatest { (straightBets, subscribeRequest) ->
                if (straightBets.isEmpty()) {
                    // No straight bets means no market request; emitting an empty map replaces any
                    // earlier data.
                    emit(emptyMap())
                    return@transformLatest
                }
                // Until market data is loaded, the mapper receives an empty event list.
                emitAll(
                    marketDomainActions.requestMarketUpdates(subscribeRequest)
                        .transformLatest { marketData ->
                            emit(mapMyBetsSportingEventData(straightBets, (marketData as? LoadedResult.Loaded)?.data?.events.orEmpty().map { it.event }))
                        },
                )
            }
            .stateIn(GlobalScope, SharingStarted.WhileSubscribed(), emptyMap())

    override val myBetsMarketData =
        _myBetsMarketData.transformLatest { marketData -> emit(marketData) }

    /**
     * Emits the bet count of each successful result from the non-polled settled flow; failures and
     * None emit nothing, so collectors keep the last count. Example: a page of 20 new bets
     * appended to 20 earlier ones emits 40.
     */
    override val latestSettledBetAmount: Flow<Int> =
        _settledBets.transformLatest { result ->
            if (result is MyBetsResult.Success) {
                emit(result.bets.size)
            }
        }

    private fun <T> observeAuthentication(
        nonAuthValue: T,
        authenticatedBlock: suspend () -> Flow<T>,
    ): Flow<T> {
        // flatMapLatest cancels the authenticated flow on sign-out and emits nonAuthValue instead;
        // signing back in rebuilds it from scratch, including a fresh initial fetch.
        return authenticationDomainActions.observeAuthenticationChanges()
            .flatMapLatest { isAuthenticated ->
                if (isAuthenticated is AuthenticationStatus.Authenticated) {
                    authenticatedBlock()
                } else {
                    flowOf(nonAuthValue)
                }
            }
    }

    /**
     * Whenever pagination is performed, and a result error is surfaced, make sure we do not clear
     * data displayed to the screen.
     */
    private fun processResult(
        result: MyBetsResult,
        pageLinkFetched: String?,
    ): MyBetsResult {
        // Takes the text between "<./closed" and ">" from nextLink and fills an empty channel
        // parameter. Example: "<./closed?page=2&channel=&x=1>" becomes "?page=2&channel=C&x=1" for
        // channel code C. A missing or unmatched link gives null, meaning no further page.
        fun extractNextLinkHeader(success: MyBetsResult.Success): String? {
            // Fall back to the default channel when no state config is available.
            val channelCode = stateConfigDomainActions.stateConfig?.channelCode ?: "AMELCO_MASTER"
            return success.nextLink
                ?.let { link ->
                    SETTLED_BETS_HEADER_URL_PATH.find(link)
                }
                ?.groupValues
                ?.get(1)
                ?.replace("channel=&", "channel=$channelCode&")
        }

        val success = result as? MyBetsResult.Success
        if (success != null) {
            val nextLink = extractNextLinkHeader(success)

            if (pageLinkFetched == null) {
                // First page: only drop duplicate bets.
                return result.copy(
                    bets = success.bets.distinctBy {
                        it.id
                    },
                    nextLink = nextLink,
                )
            }

            // Example: stored bets [1, 2, 3] and a page [3, 4] give [1, 2, 3, 4]; the stored copy
            // of bet 3 wins because distinctBy keeps the first.
            val currentData = pagedBetsData.value?.bets ?: emptyList()

            // Process the bets by removing any potential duplicates, which ensures no overlapping.
            return result.copy(
                bets = currentData.plus(success.bets).distinctBy {
                    it.id
                },
                nextLink = nextLink,
            )
        }

        // On a failure, check if we currently have data for the given type.
        // If we do have data, return data back.
        if ((result as? MyBetsResult.Failed) != null) {
            // With stored pages, the user keeps the list and nextLink becomes null, so paging
            // stops; without them, the failure is returned as is.
            val currentData = pagedBetsData.value
            if (currentData != null) {
                return currentData.copy(nextLink = null)
            }
        }

        // None, and failures without stored pages, pass through unchanged.
        return result
    }

    override var sortType: MyBetsSortType
        get() = _sortType.value
        set(type) {
            _sortType.value = type
        }

    override fun canRefreshOpenBets(): Boolean {
        val manualRefreshRateLimitMillis =
            featureConfigDomainActions.configurations.myBetsConfig.manualRefreshRateLimitMillis

        // The milliseconds elapsed since the last open fetch, polls included, must reach the
        // configured limit. Example: with a limit of 5000 and a last fetch 3000 ms ago this gives
        // false; at 5000 ms it gives true.
        return Clock.System.now().toEpochMilliseconds() -
            lastOpenBetsRefreshTime.value.toEpochMilliseconds() >= manualRefreshRateLimitMillis
    }

    override fun canRefreshSettledBets(): Boolean {
        val manualRefreshRateLimitMillis =
            featureConfigDomainActions.configurations.myBetsConfig.manualRefreshRateLimitMillis

        // Same rule, measured from the last settled fetch made through refreshSettled or
        // settledNextPage.
        return Clock.System.now().toEpochMilliseconds() -
            lastSettledBetsRefreshTime.value.toEpochMilliseconds() >= manualRefreshRateLimitMillis
    }

    override fun configurePollingOverride(duration: Duration?) {
        _pollingOverride.update {
            // Null restores the 24 hour default.
            duration ?: 24.hours
        }
    }

    override fun refreshOpen(params: RefreshMyBetsParams?) {
        // tryEmit does not suspend, so this can be called outside a coroutine; null params become
        // the default, which for settled bets means the first page.
        refreshOpen.tryEmit(
            params ?: RefreshMyBetsParams(),
        )
    }

    override fun refreshSettled(params: RefreshMyBetsParams?) {
        refreshSettled.tryEmit(
            params ?: RefreshMyBetsParams(),
        )
    }

    override suspend fun getAllPlacedBetsCount(): Pair<Int, Int> {
        return dataSource.getAllPlacedBetsCount()
    }

    /**
     * Searches the last open list, then the settled one, and returns the first bet with the id;
     * non-success results are skipped, and null comes back when nothing matches.
     */
    override fun getBetDataByBetId(betId: String): BetData? {
        val openBetsResult = openBets.value as? MyBetsResult.Success
        val settledBetsResult = settledBets.value as? MyBetsResult.Success

        return listOfNotNull(openBetsResult?.bets, settledBetsResult?.bets)
            .flatten()
            .firstOrNull {
                it.id == betId
            }
    }

    override fun setEventId(eventId: String?) {
        _eventId = eventId
    }

    override fun settledNextPage(nextLink: String?) {
        // Folds the settled bets currently shown into pagedBetsData before requesting, so
        // processResult can append the new page to them.
        val result = _settledBets.value
        val currentNextLink: String?

        if (result is MyBetsResult.Success) {
            val currentData = pagedBetsData.value?.bets ?: emptyList()
            pagedBetsData.value = result.copy(
                bets = currentData.plus(result.bets).distinctBy {
                    it.id
                },
            )
            currentNextLink = result.nextLink
        } else {
            currentNextLink = (result as? MyBetsResult.Failed)?.nextLink
        }

        // Skip the request while the same page is already being fetched.
        if (_fetchingSettledPage.value && nextLink == currentNextLink) {
            return
        }

        // Emitting restarts the settled pipeline with this link; transformLatest cancels any fetch
        // in flight for another link.
        refreshSettled.tryEmit(
            RefreshMyBetsParams(
                nextLink = nextLink,
            ),
        )
    }

    companion object {
        /**
         * Captures lazily everything after "<./closed" up to the first ">".
         */
        private val SETTLED_BETS_HEADER_URL_PATH: Regex = Regex("<\\.\\/closed(.*?)>")
    }
}
