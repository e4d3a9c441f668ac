package com.welbezo.shared.betslipdatasource.domain.actions

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betslipdatasource.domain.model.StraightItemSelectionData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipActionState
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipData
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipErrorData
import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData
import com.welbezo.shared.models.domain.bets.BetPage
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.models.domain.markets.SelectionStakeState
import com.welbezo.shared.models.domain.offers.AppliedBetOffer
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Most overrides here only call the BetslipDataRepository default through super. That compiles
 * only while the member keeps a body there, so making it abstract breaks this interface. An
 * implementer overriding either level replaces the behaviour for callers holding either type.
 * Members declared only here have fallback bodies: attemptInsertBets returns false, and
 * reportParlaysCalculated, clearError and clearSelections do nothing. The selectionId/isWager
 * forms of updateSelectionStake and increaseSelectionStake also do nothing. An implementer that
 * skips these refuses every insert and drops those calls without error. The overloads differ:
 * updateSelectionStake(SelectionStake) reaches the repository but the three-argument form does
 * not. removeItem takes either a position or an ID, and clearStakes clears either everything or
 * only the listed selection IDs.
 */
interface BetslipDataSourceDomainActions : BetslipDataRepository {

    /**
     * Listen to betslip status updates
     * @return Flow of BetslipActionState emissions
     */
    fun listenToBetslipActionUpdates(): Flow<BetslipActionState> { TODO() }

    /**
     * Report that parlay calculations are complete
     *
     * @param validParlayExists Whether a valid parlay bet was found
     */
    fun reportParlaysCalculated(validParlayExists: Boolean) {}

    /**
     * Attempt to insert bets into the betslip
     *
     * @param count Number of bets to insert
     * @return Whether the bets could be inserted
     */
    fun attemptInsertBets(count: Int): Boolean { return false }

    /**
     * Exposes the flow of insertions errors in the betslip
     *
     * @return Flow that emits a BetslipErrorData whenever a betslip
     * operation fails during storing.
     */
    fun listenToBetslipErrors(): Flow<BetslipErrorData?> { TODO() }

    /**
     * Clears the error state.
     */
    fun clearError() {}

    /**
     * Clear the selections with the given IDs
     *
     * @param through Origin of the clear request
     * @param ids IDs of the selections to clear
     */
    fun clearSelections(through: String, ids: List<String>) {}

    /**
     * Toggle a selection on the betslip
     *
     * @param selectionId The ID of the selection to toggle
     * @param context Optional analytic context
     */
    override fun toggleSelection(
        selectionId: String,
        context: BetAnalyticContext?
    ) { super.toggleSelection(selectionId, context) }

    /**
     * Find an item in the betslip
     *
     * @param position The position to search for
     * @return True if found, false otherwise
     */
    override fun findItem(position: Int): Boolean { return super.findItem(position) }

    /**
     * Add an item to the betslip
     *
     * @param id The ID of the item to add
     * @param page The page the item is added from
     */
    override fun addItem(id: String, flag: Boolean, page: BetPage) { super.addItem(id, flag, page) }

    /**
     * Add items to the betslip
     *
     * @param ids List of items to add
     * @param fromOfferHub if the bet is added while on the offer hub.
     */
    override fun addItems(ids: List<String>, flag: Boolean, page: BetPage, fromOfferHub: Boolean?): Boolean { return super.addItems(ids, flag, page, fromOfferHub) }

    /**
     * Remove an item from the betslip
     *
     * @param position The position/index of the item to remove
     */
    override fun removeItem(position: Int) { super.removeItem(position) }

    /**
     * Remove an item from the betslip
     *
     * @param itemId The ID of the item to remove
     */
    override fun removeItem(itemId: String) { super.removeItem(itemId) }

    /**
     * Find a bet by index and check if it's at maximum bet limit
     *
     * @param index The index of the bet
     * @return True if at maximum bets, false otherwise
     */
    override fun isAtMaxBets(index: Int): Boolean { return super.isAtMaxBets(index) }


    /**
     * Clear items from the betslip
     *
     * @param through Origin of the clear request
     * @param whichBets Flag selecting which bets to clear
     */
    override fun clearItems(through: String, whichBets: Boolean, page: BetPage?) { super.clearItems(through, whichBets, page) }

    /**
     * Observe changes in the number of items on the betslip
     *
     * @return Flow of item count
     */
    override fun observeBetslipCount(): Flow<Int> { return super.observeBetslipCount() }


    /**
     * Observe items on the betslip
     *
     * @return Flow of items
     */
    override fun observeItems(): Flow<BetslipData> { return super.observeItems() }







    /**
     * Set the selections
     *
     * @param selections List of data
     */
    override fun setSelections(selections: List<StraightItemSelectionData>) {
        // The list is passed on exactly as given. Empty or duplicate entries are neither rejected
        // nor removed at this layer.
        super.setSelections(selections)
    }

    /**
     * Validate that a selection update is still valid
     *
     * @param timestamp When the selection was added
     * @return True if the update is valid, false otherwise
     */
    fun isValidSelectionUpdate(timestamp: Instant): Boolean { TODO() }

    ///
    /// Stake management
    ///

    /**
     * Update the stake limits for a selection
     *
     * @param selectionId The ID of the selection
     * @param selectionLimitData
     */
    override fun updateStakeLimits(
        selectionId: String,
        selectionLimitData: SelectionLimitData
    ) { super.updateStakeLimits(selectionId, selectionLimitData) }

    /**
     * Update the stake for a selection
     *
     * @param stake
     */
    override fun updateSelectionStake(stake: SelectionStake) { super.updateSelectionStake(stake) }

    /**
     * Get the stake for a selection
     *
     * @param selectionId
     */
    override fun getStakeForSelection(selectionId: String): SelectionStake? { return super.getStakeForSelection(selectionId) }

    /**
     * Clear all stakes
     *
     */
    override fun clearStakes() { super.clearStakes() }

    /**
     * Clears stake entries only for the given selection ids.
     *
     * This method removes stake data associated with the specified
     * selection ids from the storage.
     *
     */
    override fun clearStakes(selectionIds: List<String>) { super.clearStakes(selectionIds) }

    /**
     * Updates the stake value for a given selection based on whether it is a wager
     * or non-wager bet.
     *
     * @param selectionId The unique identifier of the selection to update
     * @param isWager Determines if the selection is a wager (true) or non-wager bet (false)
     * @param value The new stake value to set
     */
    fun updateSelectionStake(selectionId: String, isWager: Boolean, value: Double) {}

    /**
     * Increments the stake value for a given selection based on whether it is a wager
     * or non-wager bet.
     *
     * @param selectionId The unique identifier of the selection to increase
     * @param isWager Determines if the selection is a wager (true) or non-wager bet (false)
     * @param amount The amount to increment the stake by
     */
    fun increaseSelectionStake(selectionId: String, isWager: Boolean, amount: Double) {}

    /**
     * Flow of Betslip updates
     *
     * @return Flow of selection update types
     */
    fun listenToBetslipUpdates(): Flow<BetslipData> { TODO() }

    /**
     * Observe changes of the item count on the betslip
     *
     * @return Flow of item count changes
     */
    fun observeBetslipItemCountChanges(): Flow<Int> { TODO() }

    /**
     * Calculate the state of a betslip selection.
     *
     * @param selectionData The raw selection data
     * @param stake The latest computed stake state (may affect calculations)
     * @param limitData The betting limits associated with the selection
     * @param appliedBetOffer The resolved offer for the selection (or null if none applied)
     * @return The calculated [SelectionStakeState]
     */
    fun calculateSelectionState(
        selectionData: SelectionData?,
        stake: SelectionStake,
        limitData: SelectionLimitData?,
        appliedBetOffer: AppliedBetOffer?
    ): SelectionStakeState { TODO() }
}
