/*
 * Keeps the user's open bets as two state flows that share one data source. `bets` fetches when it
 * starts and again on each refresh signal or config change, but only while the polling-refactor
 * flag is on; it emits a loading state that carries the last polled bet data, then the fetched
 * result. `polledBets` re-sorts each value from `bets` and then loops while it has subscribers. On
 * each pass it updates fan cash, market subscriptions and stat tracking, then fetches again and
 * emits. Each emitted value is merged with live stat-tracker updates, and the market and stat
 * subscriptions are released when collection ends.
 */
package com.welbezo.shared.mybets.domain.actions

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.market.updates.subscribeEvents
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.fancash.domain.FanCashUpdatesRepository
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.mybets.domain.MyBetsResult
import com.welbezo.shared.mybets.domain.MyBetsSortType
import com.welbezo.shared.mybets.domain.data.source.MyBetsDataSource
import com.welbezo.shared.mybets.domain.usecase.SortMyBetsUseCase
import com.welbezo.shared.mybets.domain.usecase.TrySetStatTrackerUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import com.welbezo.shared.stats.domain.actions.StatsDomainActions
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.milliseconds

@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
@Suppress("LongParameterList")
class DefaultOpenBetsRepository(
    private val dataSource: MyBetsDataSource,
    private val fanCashRepository: FanCashUpdatesRepository,
    private val marketDomainActions: MarketUpdateSource,
    private val statsDomainActions: StatsDomainActions,
    private val trySetStatTrackerUseCase: TrySetStatTrackerUseCase,
    private val sortMyBetsUseCase: SortMyBetsUseCase,
    configDomainActions: FeatureConfigDomainActions,
    dataSocketDomainActions: DataSocketDomainActions,
    authenticationDomainActions: AuthenticationDomainActions,
) : DefaultBaseBetsRepository<MyBetsResult>(
    authenticationDomainActions, configDomainActions), OpenBetsRepository {

    /**
     * Selection ids handed to the stat tracker, kept as a set so repeated ids collapse; it only
     * grows until the completion handler of `polledBets` clears it.
     */
    private val statSubscribedSelectionIds: MutableStateFlow<Set<Long>> = MutableStateFlow(emptySet())

    /**
     * `polledBets` is built on this flow with `flatMapLatest`, so a new sort type restarts the
     * re-sort and the polling loop.
     */
    private val sortTypeFlow = stateFlow<MyBetsSortType>(MyBetsSortType.BetPlacementTime)

    override var sortType: MyBetsSortType
        get() = sortTypeFlow.value
        set(type) {
            sortTypeFlow.value = type
        }

    /**
     * Records the poll time before the request, fetches open bets for the inherited `_eventId` and
     * sorts them by the current `sortType`.
     */
    override suspend fun makeNetworkRequest(nextLink: String?): MyBetsResult {
        lastPollTime = Clock.System.now()
        return dataSource.getOpenBets(_eventId)
            .let { sortMyBetsUseCase.invoke(it, sortType) }
    }

    override val bets: StateFlow<MyBetsResult> =
        observeAuthentication<MyBetsResult>(MyBetsResult.None) {
            // `onStart` supplies a default refresh value so `combine` can emit as soon as config
            // arrives, without waiting for a refresh. The refresh params are discarded and only
            // the config is passed on.
            combine(
                refreshBets.onStart { emit(RefreshMyBetsParams()) },
                configDomainActions.availableConfigurations(),
            ) { _, config -> config }
                .transformLatest { config ->
                    if (!config.myBetsConfig.enableMyBetsPollingRefactor)
                        // With the flag off nothing is emitted, so `bets` keeps its previous
                        // value, which is `None` at first.
                        return@transformLatest

                    // Loading keeps the previously polled bet data so it can still be shown while
                    // the request runs.
                    emit(MyBetsResult.Loading(polledBets.value.betData, false))
                    emit(makeNetworkRequest(null))
                }
        }
            .stateIn(
                scope = GlobalScope,
                started = SharingStarted.Eagerly,
                initialValue = MyBetsResult.None,
            )

    /**
     * `WhileSubscribed` means the polling loop and the page subscriptions live only while someone
     * collects this flow.
     */
    override val polledBets: StateFlow<MyBetsResult> =
        sortTypeFlow
            .flatMapLatest { bets }
            .transformLatest { data ->
                val sortedData = sortMyBetsUseCase(data, sortType)

                // The first value is emitted before the loop, so collectors don't wait a full
                // interval. It is re-sorted here because `sortType` may have changed since the
                // fetch.
                emit(sortedData)

                // Polls while collected, re-subscribing to market updates for the bets' events
                var latestData = data
                while(true) {
                    var subscribedEventIds = emptyList<String>()
                    // When polling is not allowed there is no fetch and no emission; the loop only
                    // waits and checks again.
                    if (shouldPoll()) {
                        if (latestData is MyBetsResult.Success) {
                            fanCashRepository.setOpenBetsForFanCash(latestData.bets)
                            // Example: a parlay with legs on events A and B plus a straight bet on
                            // A gives [A, B] after `distinct`.
                            val eventIds = latestData.bets.flatMap {
                                when (it) {
                                    is BetData.ParlayBetData ->
                                        it.betLegs.map { it.eventId }
                                    is BetData.StraightBetData ->
                                        listOf(it.eventId)
                                    is BetData.TeaserBetData ->
                                        it.betLegs.map { it.eventId }
                                }
                            }.distinct()

                            // The MY_BETS page subscriptions are cleared and then replaced as a
                            // whole with the current event ids, so events that no longer have open
                            // bets drop out.
                            if (eventIds.any { it !in subscribedEventIds }) {
                                marketDomainActions.removePageSubscriptions(EventSubscriptionPageCodes.MY_BETS)
                                marketDomainActions.subscribeEvents(
                                    eventIds,
                                    EventSubscriptionPageCodes.MY_BETS,
                                )
                            }
                            // The ids returned are unioned into the tracked set rather than
                            // replacing it.
                            val selectionIdsToTrack = trySetStatTrackerUseCase(latestData.bets, emptyList())
                            statSubscribedSelectionIds.value =
                                (statSubscribedSelectionIds.value.toList() + selectionIdsToTrack).toSet()

                            subscribedEventIds = eventIds
                        }
                        // This result is the basis for the next pass. A result that is not
                        // `Success` skips the fan cash, subscription and stat work on that pass
                        // but is still re-fetched.
                        latestData = makeNetworkRequest(null)
                        emit(latestData)
                    }

                    // The wait runs on every pass, including passes where polling was skipped.
                    delay(pollingInterval())
                }
            }
            .flatMapLatest { data ->
                statsDomainActions.getStatTrackerUpdates()
                    .onStart { emit(emptyMap<String, StatTrackerData>()) }
                    .transformLatest { statTrackerDataMap ->
                        val bets = (data as? MyBetsResult.Success)?.bets.orEmpty()

                        // Runs on every stat update and passes the ids tracked so far; the result
                        // is unioned into the set.
                        val selectionIdsToTrack = trySetStatTrackerUseCase(bets, statSubscribedSelectionIds.value.toList())
                        statSubscribedSelectionIds.value =
                            (statSubscribedSelectionIds.value.toList() + selectionIdsToTrack).toSet()

                        // An empty map, including the initial one from `onStart`, passes the data
                        // through unchanged, so a value goes out before any stat update arrives.
                        if (statTrackerDataMap.isEmpty())
                            emit(data)
                        else {
                            // Only `Success` has bets to merge stat data into; every other result
                            // is passed through as is.
                            if (data is MyBetsResult.Success) {
                                emit(
                                    data.copy(
                                        bets = statsDomainActions.mergeStatTrackerUpdates(
                                            data.bets,
                                            statTrackerDataMap,
                                        )
                                    )
                                )
                            } else {
                                emit(data)
                            }
                        }
                    }
            }
            .onCompletion {
                // Runs when collection stops, for example after the last subscriber leaves, and
                // drops the market subscriptions this flow added.
                marketDomainActions.removePageSubscriptions(EventSubscriptionPageCodes.MY_BETS)

                // Stat unsubscription happens only when the tracker flag is on and ids were
                // tracked; clearing the set lets the next collection start empty.
                if (configDomainActions.configurations.playerPropBetTrackerEnabled && statSubscribedSelectionIds.value.isNotEmpty()) {
                    dataSocketDomainActions.unsubscribeToStat(statSubscribedSelectionIds.value.toList())
                    statSubscribedSelectionIds.value = emptySet()
                }
            }
            .stateIn(
                scope = GlobalScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = MyBetsResult.None,
            )

    /**
     * An explicit `_pollingInterval` wins; otherwise the configured milliseconds are used, e.g.
     * 5000 becomes a 5-second delay.
     */
    override fun pollingInterval() = _pollingInterval
        ?: configDomainActions.configurations.myBetsConfig.openBetsPollingIntervalMillis.milliseconds
}
