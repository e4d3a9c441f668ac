/*
 * Stake store for teasers, where stakes and per-teaser limits are written by teaser id and
 * published as flows of lists. It also supports removing limits and clearing stakes.
 */
package com.welbezo.shared.betslipteaser.domain.repository

import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import kotlinx.coroutines.flow.Flow

interface TeaserStakeRepository {
    fun removeStakeLimits(teaserId: String)
    /**
     * This and increaseTeaserStake have empty default bodies, so an implementation that does not
     * override them ignores these calls.
     */
    fun updateTeaserStake(teaserId: String, isWager: Boolean, value: Double) {}
    fun increaseTeaserStake(teaserId: String, isWager: Boolean, amount: Double) {}

    fun listenToTeaserStakeUpdate(): Flow<List<SelectionStake>>

    fun listenToTeaserStakeLimitsUpdate(): Flow<List<TeaserStakeLimitData>>
    fun updateStakeLimits(teaserId: String, selectionLimitData: SelectionLimitData)
    fun updateStakes(selectionStake: SelectionStake)
    fun clearStakes()
}
