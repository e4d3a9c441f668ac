/*
 * Records a failed web view deposit, with an unknown-error reason naming the payment type, then
 * shows the error with no message.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

internal suspend fun DefaultDepositAmountActionHandler.handleUnknownWebViewResult(paymentType: PaymentMethodType) {
    walletAnalyticDomainActions.trackDepositResult(
        result = false,
        reason = "WebView deposit failed. Unknown error. paymentType: " + paymentType,
        depositMethodId = depositMethodId,
        type = paymentType,
        depositAmount = dataRepository.depositAmount.sanitizedAmount
    )
    showError()
}
