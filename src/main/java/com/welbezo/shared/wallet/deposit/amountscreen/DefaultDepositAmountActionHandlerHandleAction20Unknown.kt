package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cards.creator.sanitizedDepositAmount
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * No status is available here, so the failure is logged with a fixed message and showError gets no
 * argument.
 */
internal suspend fun DefaultDepositAmountActionHandler.handleUnknownWebViewResult(paymentType: PaymentMethodType) {
    walletAnalyticDomainActions.trackDepositResult(
        result = false,
        errorMessage = "WebView deposit failed. Unknown error. paymentType: " + paymentType,
        selectedDepositMethodId = depositMethodId,
        selectedDepositType = paymentType,
        amount = sanitizedDepositAmount()
    )
    showError()
}
