/*
 * Serves betslip reads and writes by delegation: item flows, selection lists and stake storage
 * come from BetslipDataState, while adding, removing, toggling and clearing selections go through
 * BetslipActionStateRepository and errors through BetslipErrorRepository. The only real logic is
 * in stake editing, where increaseSelectionStake and updateSelectionStake look up a selection's
 * betslip data, take a boost percentage from an odds-boost offer, use OddsActions to derive the
 * paired wager or to-win amount, and write the result back to the state. updateSelectionStake also
 * runs the stake update use case and reports the edit for tracking before the write.
 */
package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.IsValidSelectionUpdateUseCase
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionStateRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorRepository
import com.welbezo.shared.betslipdatasource.domain.repository.CalculateSelectionStakeState
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.UpdateSelectionStakeUseCase
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackWagerEditUseCase
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import com.welbezo.shared.odds.domain.OddsActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.datetime.Instant

/**
 * Default implementation of BetslipDataSourceDomainActions that forwards betslip state operations
 * to BetslipDataState and selection actions to BetslipActionStateRepository.
 */
internal class DefaultBetslipDataSourceDomainActions(
    private val state: BetslipDataState,
    private val betslipErrorRepository: BetslipErrorRepository,
    private val calculateSelectionStakeState: CalculateSelectionStakeState,
    private val isValidSelectionUpdateUseCase: IsValidSelectionUpdateUseCase,
    private val updateSelectionStakeUseCase: UpdateSelectionStakeUseCase,
    private val oddsActions: OddsActions,
    private val actionStateRepository: BetslipActionStateRepository,
    private val trackClearBetsUseCase: TrackClearBetsUseCase,
    private val trackWagerEditUseCase: TrackWagerEditUseCase,
    private val logbook: Logbook,
) : BetslipDataSourceDomainActions, BetslipDataRepository {

    /**
     * Only forwards the flag; this class keeps no state of its own.
     */
    override fun reportParlaysCalculated(validParlayExists: Boolean) {
        actionStateRepository.reportParlaysCalculated(validParlayExists)
    }

    override fun toggleSelection(selectionId: String, betAnalyticContext: BetAnalyticContext?) {
        logbook.d { "toggling selection: $selectionId" }
        actionStateRepository.toggleSelection(selectionId, betAnalyticContext)
    }

    /**
     * Each id goes through removeItem, so it is logged and removed on its own; tracking runs after
     * all removals with the full list, even when that list is empty.
     */
    override fun clearSelections(through: String, ids: List<String>) {
        logbook.d { "clearing selections: $ids" }
        ids.forEach(::removeItem)
        trackClearBetsUseCase(through, ids)
    }

    /**
     * Tracking runs before the clear so that selectionsIds is read from state before the
     * repository is asked to clear it; keepFromPage and isBetPlaced are passed on unchanged.
     */
    override fun clearItems(through: String, isBetPlaced: Boolean, keepFromPage: BetPage?) {
        logbook.d { "clearing selections" }
        trackClearBetsUseCase(through, selectionsIds)
        actionStateRepository.clear(isBetPlaced, keepFromPage)
    }

    /**
     * Returns the same state flow as listenToBetslipUpdates.
     */
    override fun observeItems(): Flow<BetslipData> {
        return state.observeItems()
    }

    override fun removeItem(id: String) {
        logbook.d { "removing selection: $id" }
        actionStateRepository.removeSelection(id)
    }

    override fun addItem(id: String, isMainline: Boolean, page: BetPage) {
        logbook.d { "adding selection: $id" }
        actionStateRepository.addSelection(id, isMainline, page)
    }

    override fun addItems(ids: List<String>, isMainline: Boolean, page: BetPage, isPrepack: Boolean?): Boolean {
        logbook.d { "adding selections: $ids" }
        return actionStateRepository.addSelections(ids, isMainline, page, isPrepack)
    }

    override fun listenToBetslipErrors(): Flow<BetslipErrorData?> {
        return betslipErrorRepository.betslipErrors
    }

    override fun clearError() {
        betslipErrorRepository.clear()
    }

    /**
     * Nothing is inserted here; the result is whatever checkMaxBets returns for the given count.
     */
    override fun attemptInsertBets(count: Int): Boolean {
        return actionStateRepository.checkMaxBets(count)
    }

    override val betslipSelections: List<SelectionData>
        get() = state.betslipSelections

    override fun calculateSelectionState(
        selectionData: SelectionData?,
        stake: SelectionStake,
        limitData: SelectionLimitData?,
        appliedBetOffer: AppliedBetOffer?
    ): SelectionStakeState {
        // The selection's own limit data wins; limitData is used only when selectionData is null
        // or has no limit data.
        val limit = selectionData?.selectionLimitData ?: limitData
        // The fourth and fifth arguments are always passed as null from here.
        return calculateSelectionStakeState(selectionData, limit, stake, null, null, appliedBetOffer)
    }

    override val selectionBetslipData: List<SelectionBetslipData>?
        get() = state.selectionBetslipData

    override fun getSelectionBetslipDataById(selectionId: String): SelectionBetslipData? {
        return state.getSelectionBetslipDataById(selectionId)
    }

    override val selections: List<SelectionData>
        get() = state.selections

    override val selectionsIdItems: List<StraightItemSelectionData>
        get() = state.selectionsIdItems

    override val selectionsIds: List<String>
        get() = state.selectionsIds

    override fun getStakeForSelection(selectionId: String): SelectionStake? {
        return state.getStakeForSelection(selectionId)
    }

    override fun updateStakeLimits(selectionId: String, selectionLimitData: SelectionLimitData) {
        state.updateStakeLimits(selectionId, selectionLimitData)
    }

    /**
     * Returns without change when the selection is not in the betslip or has no stake yet, so this
     * never creates a stake.
     */
    override fun increaseSelectionStake(selectionId: String, isWager: Boolean, amount: Double) {
        val selectionBetslipData = state.getSelectionBetslipDataById(selectionId) ?: return
        val selectionData = selectionBetslipData.selection

        val appliedBetOffer = selectionBetslipData.appliedBetOffer
        // The boost is null unless the applied offer is an OddsBoost, and the odds calculations
        // below then get no boost.
        val boost = (appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage

        // Only an existing stake is increased
        state.getStakeForSelection(selectionId)?.let { selectionStake ->
            val newWagerAmount = if (isWager) {
                // Wager edit: for example, a stored wager of 10 with amount 5 gives 15, and the
                // to-win amount is then recomputed from the odds for a wager of 15.
                selectionStake.wagerAmount + amount
            } else {
                // To-win edit: the to-win amount grows by amount, and the wager is derived back
                // from the odds for that new to-win value.
                oddsActions.calculateWagerAmount(
                    oddsData = selectionData.oddsData,
                    toWinAmount = selectionStake.toWinAmount + amount,
                    boostPercentage = boost
                )
            }
            val newToWinAmount = if (!isWager) {
                selectionStake.toWinAmount + amount
            } else {
                oddsActions.calculateWinAmount(
                    oddsData = selectionData.oddsData,
                    wagerAmount = newWagerAmount,
                    boostPercentage = boost
                )
            }

            // No limit check or state recalculation happens here; copy carries the stake's other
            // fields, including its state, over unchanged.
            state.updateSelectionStake(
                selectionStake.copy(wagerAmount = newWagerAmount, toWinAmount = newToWinAmount)
            )
        }
    }

    override fun listenForBetslipUpdates(): SharedFlow<BetslipUpdate> {
        return state.listenForBetslipUpdates()
    }

    /**
     * Exposes the action repository's state directly, with no mapping.
     */
    override fun listenToBetslipActionUpdates(): Flow<BetslipActionState> {
        return actionStateRepository.actionState
    }

    override fun listenToBetslipUpdates(): Flow<BetslipData> {
        return state.observeItems()
    }

    /**
     * Counting is done by the state; compare with observeBetslipItemCountChanges, which counts
     * selections itself.
     */
    override fun observeBetslipCount(): Flow<Int> {
        return state.observeBetslipCount()
    }

    override fun observeBetslipItemCountChanges(): Flow<Int> {
        // Emits the selection count on every items emission, including repeats of the same count,
        // because nothing filters out equal values.
        return state.observeItems()
            .mapLatest { it.selections.size }
    }

    override fun isAtMaxBets(itemsAdded: Int): Boolean {
        return state.isAtMaxBets(itemsAdded)
    }

    /**
     * Overloaded with an Int id; each form asks the state on its own.
     */
    override fun findItem(itemId: String): Boolean = state.findItem(itemId)

    override fun findItem(itemId: Int): Boolean = state.findItem(itemId)

    override fun removeItem(itemId: Int) {
        logbook.d { "removing selection: $itemId" }
        // The Int id is turned into its decimal string, so it takes the same removal path as the
        // String overload.
        actionStateRepository.removeSelection(itemId.toString())
    }

    override fun updateSelectionStake(
        selectionId: String,
        isWager: Boolean,
        value: Double,
    ) {
        // A selection that is not in the betslip is ignored, and nothing is tracked or written for
        // it.
        val selectionBetslipData: SelectionBetslipData =
            state.getSelectionBetslipDataById(selectionId) ?: return

        val selectionData = selectionBetslipData.selection
        val appliedBetOffer: AppliedBetOffer? = selectionBetslipData.appliedBetOffer

        // As in increaseSelectionStake, only an OddsBoost offer gives a boost percentage; any
        // other offer yields null.
        val boost: Double? =
            (appliedBetOffer as? AppliedBetOffer.OddsBoost)?.boostPercentage

        // If the selection stake initially null or limits are old, create default selection stake
        val selectionStake: SelectionStake =
            state.getStakeForSelection(selectionId) ?: run {
                // A fresh stake puts the entered value on the edited side and derives the other
                // side: for example, a to-win entry of 50 gives toWinAmount 50 and a wager
                // computed from the odds for 50.
                val defaultSelectionStake =
                    SelectionStake(
                        selectionId = selectionId,
                        wagerAmount =
                            if (isWager) {
                                value
                            } else {
                                oddsActions.calculateWagerAmount(
                                    oddsData = selectionData.oddsData,
                                    toWinAmount = value,
                                    boostPercentage = boost,
                                )
                            },
                        toWinAmount =
                            if (isWager) {
                                oddsActions.calculateWinAmount(
                                    oddsData = selectionData.oddsData,
                                    wagerAmount = value,
                                    boostPercentage = boost,
                                )
                            } else {
                                value
                            },
                    )

                // Updates the selection stake state from the limit data
                val updatedSelectionStakeState =
                    calculateSelectionState(
                        selectionData = selectionData,
                        stake = defaultSelectionStake,
                        appliedBetOffer = selectionBetslipData.appliedBetOffer,
                        limitData = null,
                    )

                defaultSelectionStake.copy(
                    state = updatedSelectionStakeState,
                )
            }

        // The use case always receives a wager amount: a wager edit sets it to value, while a
        // to-win edit first converts value into a wager. In both cases the copy keeps the stake's
        // existing toWinAmount.
        val updatedSelectionStake: SelectionStake? =
            if (isWager) {
                updateSelectionStakeUseCase(
                    selection = selectionData,
                    oddsData = selectionData.oddsData,
                    limitData = selectionData.selectionLimitData,
                    currentStake = selectionStake.copy(wagerAmount = value),
                    appliedBetOffer = selectionBetslipData.appliedBetOffer,
                )
            } else {
                // For a to-win edit, the wager is converted from the raw entered value, not from a
                // stored to-win amount.
                updateSelectionStakeUseCase(
                    selection = selectionData,
                    oddsData = selectionData.oddsData,
                    limitData = selectionData.selectionLimitData,
                    currentStake =
                        selectionStake.copy(
                            wagerAmount =
                                oddsActions.calculateWagerAmount(
                                    oddsData = selectionData.oddsData,
                                    toWinAmount = value,
                                    boostPercentage = boost,
                                ),
                        ),
                    appliedBetOffer = selectionBetslipData.appliedBetOffer,
                )
            }

        // If the use case returns null, the stored or default stake is kept, not the entered
        // value.
        val stake = updatedSelectionStake ?: selectionStake

        // Tracking compares the resulting wager with the wager before the edit, and for a new
        // stake that earlier wager is the one just derived. The odds are sent as their American
        // display string, the input source is fixed as keyboard, and the edited field is given as
        // wager or to_win. Tracking runs before the state write.
        trackWagerEditUseCase(
            selectionId,
            stake.wagerAmount.toString(),
            selectionStake.wagerAmount.toString(),
            selectionData.oddsData.americanDisplay.toString(),
            "keyboard",
            if (isWager) "wager" else "to_win",
        )

        // Writes the same stake that was reported to tracking.
        state.updateSelectionStake(
            updatedSelectionStake ?: selectionStake,
        )
    }

    /**
     * Stores the given stake as is, with no odds or limit recalculation.
     */
    override fun updateSelectionStake(stake: SelectionStake) {
        state.updateSelectionStake(stake)
    }

    override fun setSelections(selections: List<StraightItemSelectionData>) {
        state.setSelections(selections)
    }

    override fun updateBets(updates: List<BetslipUpdate>) {
        state.updateBets(updates)
    }

    /**
     * The decision about the timestamp is left wholly to the use case.
     */
    override fun isValidSelectionUpdate(timestamp: Instant): Boolean {
        return isValidSelectionUpdateUseCase(timestamp)
    }

    /**
     * Clears stakes only for the listed ids; the no-argument overload below clears every stake
     * held by the state.
     */
    override fun clearStakes(selectionIds: List<String>) {
        state.clearStakes(selectionIds)
    }

    override fun clearStakes() {
        state.clearStakes()
    }
}
