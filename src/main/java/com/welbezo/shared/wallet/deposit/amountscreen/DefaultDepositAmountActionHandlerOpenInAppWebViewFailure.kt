/*
 * Records a failed deposit in analytics when getting a web view URL fails, then shows the given
 * error message to the user.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

internal suspend fun DefaultDepositAmountActionHandler.openInAppWebViewFailure(
    paymentType: PaymentBrand,
    errorMessage: String,
) {
    // Tracking runs before the error is shown. A null selectedDepositType is reported as UNKNOWN.
    walletAnalyticDomainActions.trackDepositResult(
        result = false,
        reason = "get webview URL failed. PaymentType: ${paymentType.brand}",
        depositMethodId = depositMethodId,
        type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
        depositAmount = dataRepository.depositAmount.sanitizedAmount,
    )
    showError(errorMessage)
}
