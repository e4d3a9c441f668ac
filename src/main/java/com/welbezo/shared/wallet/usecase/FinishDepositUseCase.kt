/*
 * Contract for completing a deposit from its completion status. It has separate finish callbacks,
 * one meant for iOS, plus the payment method id.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus

interface FinishDepositUseCase {
    operator fun invoke(
        status: DepositCompletionDomainStatus,
        finishDepositAction: () -> Unit,
        finishDepositActionIos: () -> Unit,
        isQuickDeposits: Boolean = false,
        paymentMethodId: String
    )
}
