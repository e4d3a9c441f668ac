package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cards.creator.CreatorComposeHelpers
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * Records the failure first, then hands a fixed user-facing message to initNewTrustlyBankDeposit
 * instead of calling showError.
 */
internal suspend fun DefaultDepositAmountActionHandler.startDepositWithNewTrustlyBankFailure() {
    walletAnalyticDomainActions.trackDepositResult(
        success = false,
        errorMessage = "New Trustly deposit request failed",
        paymentId = depositMethodId,
        paymentMethodType = selectedDepositType ?: PaymentMethodType.UNKNOWN,
        depositAmount = CreatorComposeHelpers.depositAmountOf(this),
    )
    initNewTrustlyBankDeposit(
        "This transaction couldn't be completed. Please check the information you entered or try another method.",
    )
}
