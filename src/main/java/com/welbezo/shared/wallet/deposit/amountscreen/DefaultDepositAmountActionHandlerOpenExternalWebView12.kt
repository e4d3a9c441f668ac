/*
 * When fetching a web view URL fails, records a failed deposit result naming the payment brand in
 * analytics, then shows the given error.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

internal suspend fun DefaultDepositAmountActionHandler.openExternalWebViewFailure(
    error: String,
    paymentBrand: PaymentBrand
) {
    walletAnalyticDomainActions.trackDepositResult(
        result = false,
        reason = "get webview URL failed. PaymentType: ${paymentBrand.brand}",
        depositMethodId = depositMethodId,
        type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
        depositAmount = dataRepository.depositAmount.sanitizedAmount
    )

    showError(error)
}
