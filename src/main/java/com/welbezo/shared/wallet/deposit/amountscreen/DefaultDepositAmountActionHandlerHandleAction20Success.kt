package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cards.creator.sanitizedDepositAmount
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.model.DepositStatus

internal suspend fun DefaultDepositAmountActionHandler.handleWebViewResult(
    status: String,
    paymentType: PaymentMethodType
) {
    // Only an exact match with the SUCCESS status string counts as success. Every other value
    // takes the failure path.
    if (status == DepositStatus.SUCCESS.status) {

        walletAnalyticDomainActions.trackDepositResult(
            result = true,
            errorMessage = "",
            selectedDepositMethodId = depositMethodId,
            selectedDepositType = paymentType,
            amount = sanitizedDepositAmount()
        )

        // Both finish callbacks are passed on, and finishDepositUseCase decides which one runs.
        finishDepositUseCase(
            status = DepositCompletionDomainStatus.SUCCESS,
            finishDeposit = {
                emitAction(DepositAmountScreenActions.FinishDeposit)
            },
            finishDepositIos = {
                finishDepositActionIos()
            },
            finalSquareNetPaymentType = depositMethodId
        )
    } else {
        walletAnalyticDomainActions.trackDepositResult(
            result = false,
            errorMessage = "WebView deposit failed BE verification. paymentType: " + paymentType,
            selectedDepositMethodId = depositMethodId,
            selectedDepositType = paymentType,
            amount = sanitizedDepositAmount()
        )

        // The raw status string is passed to showError.
        showError(status)
    }
}
