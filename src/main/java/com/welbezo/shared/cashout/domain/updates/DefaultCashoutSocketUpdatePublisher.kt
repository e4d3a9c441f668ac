/*
 * Turns the set of tracked bets into a stream of cashout updates for each bet. addBet and
 * removeBet edit the activeBets state flow, and updates rebuilds its pipeline from that map. The
 * pipeline also reacts to the cashOutEnabled feature flag, then listens to socket selection
 * updates and recalculates each reported bet through the data source. A separate set records bets
 * removed as cashed out, and isBetCashedOut reads it.
 */
package com.welbezo.shared.cashout.domain.updates

import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import com.welbezo.shared.cashout.domain.logging.CashoutLog
import com.welbezo.shared.cashout.domain.logging.CashoutLogging
import com.welbezo.shared.cashout.domain.repository.CashoutStateManagement
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/**
 * Default cashout update publisher.
 */
data class DefaultCashoutSocketUpdatePublisher(
    private val stateManagement: CashoutStateManagement,
    internal val betSelectionUpdates: GetCashoutSelectionUpdatesUseCase,
    internal val dataSource: CashOutDataSource,
    private val logbook: Logbook,
    internal val loadStrategy: LoadStrategy,
    internal val cashoutLogging: CashoutLogging,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : CashoutSocketUpdatePublisher {

    /**
     * Bets currently tracked, keyed by bet id. Each addBet or removeBet swaps in a new map, which
     * feeds the updates pipeline.
     */
    internal val activeBets = MutableStateFlow<Map<String, ActiveBetData>>(mutableMapOf())

    /**
     * Ids of bets removed with cashedOut set. Entries are only ever added here, never removed.
     */
    private val cachedOutBets = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Waits 500 ms of quiet on the bet map before pairing it with the latest flag value.
     * flatMapLatest cancels the running socket collection whenever either input changes, then
     * starts over with a fresh request.
     */
    @OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
    override val updates: Flow<CashoutSocketUpdates> = activeBets
        .debounce(500)
        .combine(featureConfigDomainActions.listenForDistinctConfig { it.cashOutEnabled }) { value1, value2 ->
            value1 to value2
        }
        .flatMapLatest { (activeBets, cashoutEnabled) ->
            val request = activeBets.values.map {
                // Builds one request entry per tracked bet, carrying its event, market and
                // selection ids.
                CashoutBetSelectionUpdateRequest(
                    betId = it.betId,
                    eventIds = it.eventIds,
                    marketIds = it.marketIds,
                    selectionIds = it.selectionIds,
                )
            }

            flow {
                // When cashout is disabled, the flow emits one batch marking every tracked bet
                // unavailable and then completes without opening a socket listener.
                if (!cashoutEnabled) {
                    // Shortcut here if cashout is disabled, just inform all bets that they're unavailable
                    val unavailableBets = activeBets.keys
                        .map { CashoutUpdateItem.CashoutUnavailable(it) }

                    emit(CashoutSocketUpdates(unavailableBets))

                    return@flow
                }

                // Stays empty unless the strategy is LOAD_AND_UPDATES, so the unavailable check
                // below runs only in that mode.
                var loadingItems = emptyList<String>()
                if (loadStrategy == LoadStrategy.LOAD_AND_UPDATES) {
                    val loading = activeBets.values
                        .map { betData -> CashoutUpdateItem.CashoutLoading(betData.betId) }

                    loadingItems = loading.map { it.betId }

                    val updates = CashoutSocketUpdates(loading)
                    emit(updates)
                }

                betSelectionUpdates.listenForUpdates(request).collect { update ->
                    log("Received cashout updates from socket")

                    var unavailableBetIds = emptyList<String>()

                    // If we are using LOAD_AND_UPDATES, send card un-available for any bet IDs not present in this update
                    if (loadingItems.isNotEmpty()) {
                        // Bets shown as loading but missing from the first socket update become
                        // unavailable. For example, loading [A, B, C] with an update for [A, C]
                        // marks B. The list is then cleared, so only the first update does this.
                        unavailableBetIds = loadingItems
                            .filterNot { loadingBetId -> update.items.map { it.betId }.contains(loadingBetId) }
                        loadingItems = emptyList()
                    }

                    val unavailable = unavailableBetIds
                        .map { betId ->
                            CashoutUpdateItem.CashoutUnavailable(id = betId)
                        }

                    // Calculate each bet received from upstream
                    val updatedBet = update.items.mapNotNull {
                        // Each bet is calculated on its own. A failed result becomes null through
                        // getOrNull, and that bet is left out of this emission.
                        val calculateResult = dataSource.calculate(
                            listOf(it.betId),
                        ).getOrNull()

                        val cashout = calculateResult?.items?.firstOrNull { item -> item.betId == it.betId }

                        val result = when {
                            cashout != null -> {
                                cashoutLogging.log(CashoutLog.Calculate(cashout))
                                CashoutUpdateItem.fromCalculateItemResult(cashout)
                                    .also { update ->
                                        log("${it.betId} calculated with result $update")
                                    }
                            }

                            else -> null
                        }

                        // This covers both a failed calculation and a result that has no item for
                        // this bet id.
                        if (result == null) {
                            log("${it.betId} failed to calculate")
                        }

                        result
                    }

                    // The batch is checked against the live map, not the snapshot this flow was
                    // built from. Bets removed since then are not emitted.
                    val updates = (updatedBet + unavailable)
                        .filter { this@DefaultCashoutSocketUpdatePublisher.activeBets.value.keys.contains(it.betId) }

                    emit(CashoutSocketUpdates(updates))
                }
            }
        }

    internal fun log(message: String) {
        logbook.d {
            "(CASHOUT_UPDATES) $message"
        }
    }

    internal data class ActiveBetData(
        val eventIds: List<String>,
        val marketIds: List<String>,
        val selectionIds: List<String>,
        val betId: String,
    )

    /**
     * Calling this with an id that is already tracked replaces that bet's stored data.
     */
    override fun addBet(
        eventIds: List<String>,
        marketIds: List<String>,
        selectionIds: List<String>,
        betId: String,
    ) {
        activeBets.update {
            it + Pair(
                first = betId,
                second = ActiveBetData(eventIds, marketIds, selectionIds, betId),
            )
        }
    }

    override fun isBetCashedOut(betId: String): Boolean = cachedOutBets.value.contains(betId)

    override fun removeBet(betId: String, cashedOut: Boolean) {
        // The bet is recorded as cashed out before it is removed from the active map.
        if (cashedOut) {
            cachedOutBets.update { it + betId }
        }
        activeBets.update { it - betId }
    }
}
