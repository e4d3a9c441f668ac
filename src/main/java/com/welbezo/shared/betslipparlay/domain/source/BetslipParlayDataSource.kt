/*
 * Declares the storage contract for betslip stakes and parlay data: stakes are read and replaced
 * by selection id, parlays are filled from streamed offers, and stored parlays can be read once or
 * observed as a Flow.
 */
package com.welbezo.shared.betslipparlay.domain.source

import com.welbezo.shared.betslipparlay.domain.model.ParlayData
import com.welbezo.shared.models.domain.markets.SelectionLimitData
import com.welbezo.shared.models.domain.markets.SelectionStake
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import kotlinx.coroutines.flow.Flow

interface BetslipParlayDataSource {
    /**
     * Returns null when no stake is stored for the given selection id.
     */
    fun getStakes(selectionId: String): SelectionStake?
    fun updateStakes(selectionStake: SelectionStake)
    fun clearStakes()
    fun getParlays(): ParlayData?
    fun updateParlays(availableParlays: List<AvailableParlay>)
    fun setInitialUpdates(availableParlay: List<AvailableParlay>)
    fun observeParlays(): Flow<ParlayData>
    fun updateStakeLimits(parlayId: String, selectionLimitData: SelectionLimitData)
}
