/*
 * States a bet's cashout can be in; only CashoutAvailable and CashedOut carry an amount.
 */
package com.welbezo.shared.cashout.domain.repository

sealed class CashoutStatusState {
    /**
     * Holds the offered amount, the direction it last moved, and whether it awaits confirmation.
     */
    data class CashoutAvailable(
        val cashoutAmount: Double,
        val changeType: CashoutAmountChangeType,
        val isPendingConfirmation: Boolean,
    ) : CashoutStatusState()

    data object Processing : CashoutStatusState()

    data object Success : CashoutStatusState()

    data object Ineligible : CashoutStatusState()

    data object CashoutSuspended : CashoutStatusState()

    data object CashoutUnavailable : CashoutStatusState()

    /**
     * Unlike the Success object, this state records the cashed-out amount.
     */
    data class CashedOut(val cashoutAmount: Double) : CashoutStatusState()
}
