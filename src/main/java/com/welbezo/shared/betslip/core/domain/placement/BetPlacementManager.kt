/*
 * Contract for placing bets: it takes the bets and their location and returns a flow of placement
 * results.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import kotlinx.coroutines.flow.Flow

interface BetPlacementManager {
    suspend fun placeBet(
        data: BetPlacementDomainData
    ): Flow<WagerPlacementResult>
}
