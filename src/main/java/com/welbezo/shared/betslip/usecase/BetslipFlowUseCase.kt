package com.welbezo.shared.betslip.usecase

import kotlinx.coroutines.flow.Flow

interface BetslipFlowUseCase {
    /**
     * Emitted values may be null, unlike the non-null state property.
     */
    operator fun invoke(): Flow<BetslipFlowData?>
    val state: BetslipFlowData
    fun incrementStake(byAmount: Float)
}
