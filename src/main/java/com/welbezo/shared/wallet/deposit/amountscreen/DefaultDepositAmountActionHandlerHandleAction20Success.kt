/*
 * Handles the status string returned by a web view deposit. A success status is tracked as a
 * successful deposit and then the deposit is finished. Any other string is tracked as a failure
 * and shown as the error.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.model.DepositStatus

internal suspend fun DefaultDepositAmountActionHandler.handleWebViewResult(
    status: String,
    paymentType: PaymentMethodType
) {
    // Only an exact match with the success status counts; every other value takes the failure
    // branch.
    if (status == DepositStatus.SUCCESS.status) {

        walletAnalyticDomainActions.trackDepositResult(
            result = true,
            reason = "",
            depositMethodId = depositMethodId,
            type = paymentType,
            depositAmount = dataRepository.depositAmount.sanitizedAmount
        )

        // Tracking is awaited first, so the result is recorded before any finish callback can run.
        finishDepositUseCase(
            status = DepositCompletionDomainStatus.SUCCESS,
            finishDepositAction = {
                emitAction(DepositAmountScreenActions.FinishDeposit)
            },
            finishDepositActionIos = {
                finishDepositActionIos()
            },
            paymentMethodId = depositMethodId
        )
    } else {
        walletAnalyticDomainActions.trackDepositResult(
            result = false,
            reason = "WebView deposit failed BE verification. paymentType: " + paymentType,
            depositMethodId = depositMethodId,
            type = paymentType,
            depositAmount = dataRepository.depositAmount.sanitizedAmount
        )

        // The raw status string is shown as the error message.
        showError(status)
    }
}
