/*
 * Contract exposing betslip data as a flow and current snapshot, plus stake increments.
 */
package com.welbezo.shared.betslip.usecase

import kotlinx.coroutines.flow.Flow

interface BetslipFlowUseCase {
    operator fun invoke(): Flow<BetslipFlowData>
    val state: BetslipFlowData
    fun incrementStake(byAmount: Float)
}
