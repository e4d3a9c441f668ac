/*
 * Stores the bets from the last placement and the errors returned by placing bets. addErrors first
 * pushes odds and line changes into the market store and stake limits into the single, parlay or
 * teaser actions, then merges the new errors into the list, one set per selection. Three eagerly
 * started flows in GlobalScope watch the betslip, parlay and teaser data and the error list. They
 * drop stake errors once the stake fits, forward parlay updates taken from odds-change errors, and
 * drop errors whose selection has left the slip. addResult stores results and emits betPlaced; the
 * accept-odds modal flag is kept in the cache.
 */
package com.welbezo.shared.wager.domain.repository

import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipparlay.domain.actions.DomainBetslipParlayActions
import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipteaser.domain.actions.TeasersDomainActions
import com.welbezo.shared.betslipteaser.domain.model.TeaserLineChangeState
import com.welbezo.shared.betslipteaser.domain.model.TeasersData
import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import com.welbezo.shared.models.domain.bets.BetData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate
import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update

class DefaultWagerDataRepository(
    private val betslipActions: BetslipDataSourceDomainActions,
    private val parlayActions: DomainBetslipParlayActions,
    private val teaserActions: TeasersDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val logbook: Logbook,
    private val cache: CacheStore,
) : WagerDataRepository {

    /**
     * Last placed bets; addResult replaces the whole list, and getResults(true) or clearResults
     * empties it.
     */
    private val _wagerResult = MutableStateFlow<List<BetData>>(emptyList())

    /**
     * Current placement errors. addErrors replaces any errors that share a selection id with an
     * incoming error; the monitors below remove entries when their cause goes away.
     */
    private val _errors = MutableStateFlow<List<BetPlacementErrorData>>(emptyList())
    override val errors: StateFlow<List<BetPlacementErrorData>> = _errors

    /**
     * Re-runs whenever the betslip, parlays, teasers or errors emit, with the latest value of
     * each. Its value is Unit and nothing is replayed, so it exists only for the side effect of
     * clearing errors. Eagerly starts it at construction, even with no collectors. Clearing an
     * error emits errors again and re-runs this block, but the removed error is no longer in the
     * list.
     */
    private val _stakeMonitor = combine(
        betslipActions.listenToBetslipUpdates(),
        parlayActions.parlayData,
        teaserActions.teaserData.map { TeasersData(it) },
        errors,
    ) { betslipData, parlayData, teasersData, errors ->
        errors.forEach { error ->
            when (error) {
                is BetPlacementErrorData.MaxStake -> {
                    // MaxStake is checked against maxStake and SelfStakeLimit against limit; every
                    // other error type is left alone here.
                    validateErrorStakeWagerAmount(betslipData, parlayData, teasersData, error, error.maxStake)
                }

                is BetPlacementErrorData.SelfStakeLimit -> {
                    validateErrorStakeWagerAmount(betslipData, parlayData, teasersData, error, error.limit)
                }

                else -> {
                }
            }
        }
    }.shareIn(
        GlobalScope,
        SharingStarted.Eagerly,
        0,
    )

    /**
     * Runs on every errors emission, even one with no OddsChanged errors, so updateParlays can
     * receive an empty list; odds changes without a parlayUpdate are skipped.
     */
    private val _parlayUpdateMonitor = errors.onEach { errors ->
        val oddsChangeErrors = errors.filterIsInstance<BetPlacementErrorData.OddsChanged>()
        parlayActions.updateParlays(oddsChangeErrors.mapNotNull { changedError ->
            changedError.parlayUpdate
        })
    }.shareIn(
        GlobalScope,
        SharingStarted.Eagerly,
        0,
    )

    /**
     * Drops errors for selections that are no longer active, whenever the singles, parlays or
     * teasers change.
     */
    private val resetFlow = combine(
        betslipActions.listenToBetslipUpdates(),
        parlayActions.parlayData,
        teaserActions.teaserData.map { TeasersData(it) },
    ) { betslip, parlay, teasers ->
        logbook.d { "Checking changes in placement errors" }
        // Active ids are single selection ids plus parlay ids plus teaser ids, because an error's
        // selectionId can refer to any of the three.
        val selectionIds = betslip.selections.map { it.selection.id }
            .plus(parlay.parlays.map { it.id })
            .plus(teasers.teasers.map { it.id })

        // check if there any errors have a selection id not in the current active selection ids and clear them if so
        if (_errors.value.any { it.selectionId !in selectionIds }) {
            // The check above uses only selectionId, but this filter also keeps a LineChanged
            // error whose originalSelectionId is still active. Example: LineChanged with
            // selectionId B and originalSelectionId A survives while A is on the slip.
            _errors.update { current ->
                current.filter {
                    it.selectionId in selectionIds || (it as? BetPlacementErrorData.LineChanged)?.originalSelectionId in selectionIds
                }
            }
        }
    }.shareIn(
        GlobalScope,
        SharingStarted.Eagerly,
        0,
    )

    /**
     * Clears the error when the matching stake is within the limit. The stake is searched among
     * singles first, then parlays, then teasers, and the first match wins. If no stake is found,
     * the error stays.
     */
    private fun validateErrorStakeWagerAmount(
        betslipData: BetslipData,
        parlayData: ParlayData,
        teasersData: TeasersData,
        betPlacementErrorData: BetPlacementErrorData,
        validationAmount: Double,
    ) {
        val stakeIsValid = betslipData.selections.find { it.selection.id == betPlacementErrorData.selectionId }?.stake
            ?: parlayData.parlays.find { it.id == betPlacementErrorData.selectionId }?.stake
            ?: teasersData.teasers.find { it.id == betPlacementErrorData.selectionId }?.stake

        // Inclusive bound: limit 50 with wager 50 clears the error, while 50.01 keeps it.
        if (stakeIsValid != null && stakeIsValid.wagerAmount <= validationAmount) {
            clearErrorById(betPlacementErrorData.id)
        }
    }

    /**
     * Removes every error with this id, not only the first.
     */
    private fun clearErrorById(errorId: String) {
        _errors.update { current -> current.filterNot { it.id == errorId } }
    }

    /**
     * Event stream with no value; each success call emits one Unit through tryEmit.
     */
    private val _betPlaced = sharedFlow<Unit>()
    override val betPlaced: SharedFlow<Unit> = _betPlaced

    override fun addResult(bets: List<BetData>) {
        _wagerResult.value = bets
        success()
    }

    override fun removeErrorsForSelection(selectionId: String) {
        _errors.update { current -> current.filterNot { it.selectionId == selectionId } }
    }

    /**
     * Reads the snapshot before optionally clearing, so the caller still gets the bets that were
     * just cleared.
     */
    override fun getResults(clear: Boolean): List<BetData> {
        val result = _wagerResult.value
        if (clear) _wagerResult.value = emptyList()
        return result
    }

    override fun clearResults() {
        _wagerResult.value = emptyList()
    }

    override fun clearError() {
        _errors.value = emptyList()
    }

    override fun success() {
        _betPlaced.tryEmit(Unit)
    }

    /**
     * Defaults to true when nothing is cached under the key. The setter stores the value with
     * Int.MAX_VALUE, as a Long, as the third argument.
     */
    override var showAcceptOddsModal
        get() = cache.getCacheOrNull(Boolean::class, SHOW_ACCEPT_ODDS_MODAL_CACHE_ID) ?: true
        set(value) = cache.putItem(value, SHOW_ACCEPT_ODDS_MODAL_CACHE_ID, Int.MAX_VALUE.toLong())

    /**
     * Side effects run before the list is updated, so market, teaser and stake-limit changes are
     * dispatched before collectors of errors see the new errors.
     */
    override fun addErrors(errors: List<BetPlacementErrorData>) {
        val oddsChanges = errors.filterIsInstance<BetPlacementErrorData.OddsChanged>()
        handleOddsChangeErrors(oddsChanges)

        val lineChanges = errors.filterIsInstance<BetPlacementErrorData.LineChanged>()
        handleLinesChangeErrors(lineChanges)

        handleMaxStakeErrors(errors)

        // Any current error whose selection id matches an incoming one is replaced. Example:
        // current [MaxStake s1, OddsChanged s2] plus new [LineChanged s1] gives [OddsChanged s2,
        // LineChanged s1].
        _errors.update { currentList ->
            val filteredList = currentList.filterNot { currentError ->
                errors.any { newError ->
                    currentError.selectionId == newError.selectionId
                }
            }

            val combinedList = filteredList + errors
            combinedList
        }
    }

    private fun handleOddsChangeErrors(
        oddsChange: List<BetPlacementErrorData.OddsChanged>,
    ) {
        // Each OddsChanged makes one update for its own selection plus one for each (selection id,
        // odds) pair in betPartPlacement, all with a blank marketId. Everything goes out in a
        // single ApplyUpdates, which is dispatched even when the list is empty.
        val sportsbookUpdates = oddsChange.flatMap { data ->
            listOf(
                SportsbookDataUpdate.SelectionUpdate(
                    id = data.selectionId,
                    marketId = "",
                    selectionStateName = null,
                    oddsData = data.newOdds,
                    source = SportsbookDataUpdate.UpdateSource.PLACE_BET_RESPONSE_ODDS_CHANGE,
                ),
            ) + (data.betPartPlacement?.map { (selectionId, odds) ->
                SportsbookDataUpdate.SelectionUpdate(
                    id = selectionId,
                    marketId = "",
                    selectionStateName = null,
                    oddsData = odds,
                    source = SportsbookDataUpdate.UpdateSource.PLACE_BET_RESPONSE_ODDS_CHANGE,
                )
            } ?: emptyList())
        }
        (marketDomainActions as MarketUpdateManager).marketStore.dispatch(
            MarketStoreActions.ApplyUpdates(sportsbookUpdates),
        )
    }

    private fun handleLinesChangeErrors(
        linesChange: List<BetPlacementErrorData.LineChanged>,
    ) {
        // Per line change: the old market is re-sent with displayed false and the new one with
        // displayed true, and a missing market id is looked up as an empty string. The market
        // updates are dispatched at the end of each iteration, after the selection and teaser
        // updates.
        linesChange.map { linesChanged ->
            val updates = mutableListOf<SportsbookDataUpdate>()
            (marketDomainActions as MarketUpdateManager).findMarket(linesChanged.originalMarketId ?: "")?.let { market ->
                updates.add(
                    SportsbookDataUpdate.MarketUpdate(
                        id = market.id,
                        state = market.state,
                        marketData = market,
                        displayed = false,
                        mostBalanced = market.mostBalanced,
                        line = market.line,
                    ),
                )
            }
            (marketDomainActions as MarketUpdateManager).findMarket(linesChanged.newMarketId ?: "")?.let { market ->
                updates.add(
                    SportsbookDataUpdate.MarketUpdate(
                        id = market.id,
                        state = market.state,
                        marketData = market,
                        displayed = true,
                        mostBalanced = market.mostBalanced,
                        line = market.line,
                    ),
                )
                // The new selection's odds are dispatched at once, inside the new-market branch,
                // so this happens only when the new market is found and newSelectionId is not
                // null.
                linesChanged.newSelectionId?.let {
                    (marketDomainActions as MarketUpdateManager).marketStore.dispatch(
                        MarketStoreActions.ApplyUpdates(
                            listOf(
                                SportsbookDataUpdate.SelectionUpdate(
                                    id = it,
                                    marketId = market.id,
                                    selectionStateName = null,
                                    oddsData = linesChanged.newOdds,
                                    source = SportsbookDataUpdate.UpdateSource.PLACE_BET_RESPONSE_LINE_CHANGE,
                                ),
                            ),
                        ),
                    )
                }
            }
            // Called for every line change, whether or not either market was found; newSelectionId
            // falls back to an empty string.
            teaserActions.lineChangeSelectionUpdate(
                TeaserLineChangeState(
                    teaserId = linesChanged.id,
                    oldSelectionId = linesChanged.selectionId,
                    newSelectionId = linesChanged.newSelectionId ?: "",
                ),
            )
            (marketDomainActions as MarketUpdateManager).marketStore.dispatch(
                MarketStoreActions.ApplyUpdates(updates),
            )
        }
    }

    /**
     * MaxStake and MaxBetLimit both carry maxStake and are treated the same; all other error types
     * are skipped.
     */
    private fun handleMaxStakeErrors(errors: List<BetPlacementErrorData>) {
        errors.asSequence().map {
            when (it) {
                is BetPlacementErrorData.MaxStake -> { it.maxStake to it.selectionId }
                is BetPlacementErrorData.MaxBetLimit -> { it.maxStake to it.selectionId }
                else -> null
            }
        }.filterNotNull().forEach {
            val (maxStake, selectionId) = it
            val isParlay = parlayActions.isParlayId(selectionId)
            val isTeaser = teaserActions.isTeaserId(selectionId)
            // Parlay ids are checked before teaser ids, and anything that is neither goes to the
            // betslip as a single selection. Only the second limit value is set, and the first is
            // left null.
            when {
                isParlay -> {
                    parlayActions.updateStakeLimits(selectionId, SelectionLimitData(null, maxStake))
                }

                isTeaser -> {
                    teaserActions.updateStakeLimits(selectionId, SelectionLimitData(null, maxStake))
                }

                else -> {
                    betslipActions.updateStakeLimits(selectionId, SelectionLimitData(null, maxStake))
                }
            }
        }
    }

    companion object {
        /**
         * Cache key used by showAcceptOddsModal.
         */
        const val SHOW_ACCEPT_ODDS_MODAL_CACHE_ID = "show_accept_odds_modal"
        const val WAGER_DATA_CACHE_KEY = "wager-data"
    }
}
