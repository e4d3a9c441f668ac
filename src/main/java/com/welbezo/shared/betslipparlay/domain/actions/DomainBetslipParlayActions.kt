package com.welbezo.shared.betslipparlay.domain.actions

import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import kotlinx.coroutines.flow.Flow

/**
 * Interface to handle updating the betslip parlay domain data.
 */
interface DomainBetslipParlayActions {

    /**
     * Gets the flow for the parlays
     */
    val parlayData: Flow<ParlayData>

    /**
     * Gets betslip parlay data
     */
    fun getParlaysDomainData(isMocked: Boolean): Flow<List<ParlayItemData>> {
        TODO()
    }

    /**
     * gets current set parlay data
     */
    val parlays: List<ParlayItemData>
        get() = TODO()

    /**
     * Checks to see if id is a parlayId
     */
    fun isParlayId(id: String): Boolean {
        TODO()
    }

    /**
     * gets parlay item data from a parlayId
     */
    fun getParlayItemData(parlayId: String): ParlayItemData?

    /**
     * Updates selection stakes
     */
    fun updateSelectionStake(selectionId: String, isWager: Boolean, value: Double) {}

    /**
     * Increases selection stakes
     */
    fun increaseSelectionStake(selectionId: String, isWager: Boolean, amount: Double) {}

    /**
     * Clears all stakes
     */
    fun clearStakes() {}

    /**
     * updates limits domain data
     */
    fun updateStakeLimits(parlayId: String, selectionLimitData: SelectionLimitData) {}

    /**
     * Updates the available parlays
     */
    fun updateParlays(availableParlays: List<AvailableParlay>) {}

    /**
     * gets the currently stored stakes for a selection
     */
    fun getStakes(selectionId: String): SelectionStake? {
        TODO()
    }

    /**
     * updates the stored stakes
     */
    fun updateStakes(stake: SelectionStake) {}

    /**
     * Sets the initial parlay updates
     */
    fun setInitialUpdates(availableParlays: List<AvailableParlay>) {}
}
