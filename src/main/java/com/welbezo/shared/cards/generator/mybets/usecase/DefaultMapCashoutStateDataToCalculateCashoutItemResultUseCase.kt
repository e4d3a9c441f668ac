/*
 * Maps one bet's cashout state to a cashout item result keyed by the bet id and stamped with the
 * state's last-updated time. An available cashout gives Available with its amount, and Processing
 * gives Loading. Suspended, unavailable and ineligible states give the matching Failure, whose
 * reason is the caller's text or a default. CashedOut and Success give null, so no result item
 * exists for those states.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cashout.domain.data.source.CalculateCashoutItemResult
import com.welbezo.shared.cashout.domain.repository.CashoutStateData
import com.welbezo.shared.cashout.domain.repository.CashoutStatusState

class DefaultMapCashoutStateDataToCalculateCashoutItemResultUseCase() : MapCashoutStateDataToCalculateCashoutItemResultUseCase {
    override fun invoke(
        cashoutStateData: CashoutStateData,
        failureReason: String?,
    ): CalculateCashoutItemResult?  {
        val id = cashoutStateData.betId
        return when (cashoutStateData.state) {
            is CashoutStatusState.CashedOut -> null
            is CashoutStatusState.CashoutAvailable -> {
                (cashoutStateData.state as? CashoutStatusState.CashoutAvailable)?.let { cashoutAvailableState ->
                    CalculateCashoutItemResult.Available(
                        id, cashoutAvailableState.cashoutAmount,
                        timeUpdated = cashoutStateData.lastUpdated,
                    )
                }
            }

            // A supplied failureReason replaces the default text; a null reason on a suspended
            // state yields "Suspended". The same rule applies to the next two branches.
            CashoutStatusState.CashoutSuspended ->
                CalculateCashoutItemResult.Failure.Suspended(
                    id,
                    failureReason ?: "Suspended",
                    updatedTime = cashoutStateData.lastUpdated,
                )
            CashoutStatusState.CashoutUnavailable ->
                CalculateCashoutItemResult.Failure.Unavailable(
                    id,
                    failureReason ?: "Unavailable",
                    updatedTime = cashoutStateData.lastUpdated,
                )
            CashoutStatusState.Ineligible ->
                CalculateCashoutItemResult.Failure.Ineligible(
                    id,
                    failureReason ?: "Ineligible",
                    updatedTime = cashoutStateData.lastUpdated,
                )
            CashoutStatusState.Processing -> CalculateCashoutItemResult.Loading(
                id,
                timeUpdated = cashoutStateData.lastUpdated,
            )
            // Success maps to null, the same as CashedOut.
            CashoutStatusState.Success -> null
        }
    }
}
