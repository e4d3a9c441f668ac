package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * Analytics gets a fixed message naming the brand, while the caller's errorMessage only reaches
 * the user. A null deposit type is reported as UNKNOWN.
 */
internal suspend fun DefaultDepositAmountActionHandler.openInAppWebViewFailure(
    paymentType: PaymentBrand,
    errorMessage: String,
) {
    walletAnalyticDomainActions.trackDepositResult(
        success = false,
        errorMessage = "get webview URL failed. PaymentType: ${paymentType.brand}",
        paymentId = depositMethodId,
        paymentMethodType = selectedDepositType ?: PaymentMethodType.UNKNOWN,
        depositAmount = CreatorComposeHelpers.depositAmountOf(this),
    )
    showError(errorMessage)
}
