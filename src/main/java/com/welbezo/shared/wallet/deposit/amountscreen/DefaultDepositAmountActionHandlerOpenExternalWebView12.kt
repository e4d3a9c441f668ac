package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

internal suspend fun DefaultDepositAmountActionHandler.openExternalWebViewFailure(
    error: String,
    paymentBrand: PaymentBrand
) {
    // Failure is tracked before the error shows; the brand field carries free-text context, and a
    // missing deposit type reports UNKNOWN.
    walletAnalyticDomainActions.trackDepositResult(
        success = false,
        paymentBrand = "get webview URL failed. PaymentType: ${paymentBrand.brand}",
        depositId = depositMethodId,
        paymentType = selectedDepositType ?: PaymentMethodType.UNKNOWN,
        amount = CreatorComposeHelpers.sanitizedDepositAmount(this)
    )

    showError(error)
}
