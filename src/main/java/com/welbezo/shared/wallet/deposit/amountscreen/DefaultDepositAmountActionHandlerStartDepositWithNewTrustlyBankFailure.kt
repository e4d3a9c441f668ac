/*
 * Reports a failed new Trustly bank deposit to analytics, then calls initNewTrustlyBankDeposit
 * with a fixed error message for the user.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

internal suspend fun DefaultDepositAmountActionHandler.startDepositWithNewTrustlyBankFailure() {
    // The event uses the same fields as the other failure paths: a null selectedDepositType
    // becomes UNKNOWN, and the stored amount is sanitized.
    walletAnalyticDomainActions.trackDepositResult(
        result = false,
        reason = "New Trustly deposit request failed",
        depositMethodId = depositMethodId,
        type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
        depositAmount = dataRepository.depositAmount.sanitizedAmount,
    )
    initNewTrustlyBankDeposit(
        "This transaction couldn't be completed. Please check the information you entered or try another method.",
    )
}
