package com.welbezo.shared.betslipteaser.domain.actions

import com.welbezo.shared.betslipteaser.domain.model.TeaserLineChangeState
import com.welbezo.shared.betslipteaser.domain.model.TeaserSelectedState
import com.welbezo.shared.betslipteaser.domain.model.TeasersItemData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TeaserTableUpdate
import kotlinx.coroutines.flow.Flow

interface TeasersDomainActions {
    /**
     * Without an override this throws NotImplementedError on the first call.
     */
    fun isTeaserId(id: String): Boolean = TODO()
    /**
     * This is the only member with no default, so every implementation must supply it.
     */
    val teaserData: Flow<List<TeasersItemData>>
    val teasers: List<TeasersItemData>
        get() = TODO()
    /**
     * These default bodies do nothing, so an implementation that skips an override silently drops
     * that update.
     */
    fun updateSelectedStatus(state: TeaserSelectedState) {}
    fun setInitialUpdates(availableTeasers: List<TeaserTableUpdate>) {}
    fun updateStakeLimits(teaserId: String, selectionLimitData: SelectionLimitData) {}
    fun updateCheckedSelection(teaserId: String, selectionId: String) {}
    fun lineChangeSelectionUpdate(state: TeaserLineChangeState) {}
    fun updateTeaserStake(teaserId: String, isWager: Boolean, value: Double) {}
    fun clearStakes() {}
    fun increaseTeaserStake(teaserId: String, isWager: Boolean, amount: Double) {}
    fun updateStakes(selectionStake: SelectionStake) {}
    fun updateSelectedPoint(teaserId: String, selectedPoint: String) {}
    fun getCurrentStatus(teaserId: String): TeaserSelectedState = TODO()
    fun checkMinimumSelectedLegs(teasersItemData: TeasersItemData): Int = TODO()
    fun checkMaximumSelectedLegs(teasersItemData: TeasersItemData): Int = TODO()
}
