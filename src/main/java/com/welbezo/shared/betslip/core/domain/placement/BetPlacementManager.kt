package com.welbezo.shared.betslip.core.domain.placement

import kotlinx.coroutines.flow.Flow

interface BetPlacementManager {
    /**
     * Emits untyped values, so collectors must check each item's type.
     */
    suspend fun placeBet(
        data: BetPlacementDomainData
    ): Flow<Any>
}
