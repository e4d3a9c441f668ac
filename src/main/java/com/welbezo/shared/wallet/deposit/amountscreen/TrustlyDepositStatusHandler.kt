/*
 * Maps a final Trustly completion status, which may be null, to either a retry or a finish. Null,
 * IDLE, REAUTH, INVALID and FAILURE are all treated as failure. They clear processing, track a
 * failed result and start a new Trustly bank deposit with a generic message. SUCCESS and PENDING
 * track a successful result and finish the deposit through finishDepositUseCase.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.FAILURE
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.IDLE
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.INVALID
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.PENDING
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.REAUTH
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.SUCCESS
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.FinishDeposit
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.OnPaymentProcessing
import com.welbezo.shared.wallet.domain.model.PaymentMethodType

/**
 * Handles the final status of a Trustly deposit.
 *
 * When a deposit reports SUCCESS or PENDING settlement, it completes the deposit flow.
 * When a deposit reports any other status, or none, it initiates a new bank deposit.
 *
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun DefaultDepositAmountActionHandler.handleTrustlyDepositStatus(status: DepositCompletionDomainStatus?) {
    // Unlike handleTrustlyDepositResult, this accepts null and does not reopen Trustly on REAUTH,
    // so every outcome other than SUCCESS or PENDING goes to the same retry.
    when (status) {
        null,
        IDLE,
        REAUTH,
        INVALID,
        FAILURE,
        -> {
            emitAction(OnPaymentProcessing(false))
            // The analytics reason embeds the status. For example, a null status yields "Trustly
            // deposit failed with status null".
            val errorMessage = "Trustly deposit failed with status $status"
            walletAnalyticDomainActions.trackDepositResult(
                result = false,
                reason = errorMessage,
                depositMethodId = depositMethodId,
                type = PaymentMethodType.TRUSTLY,
                depositAmount = dataRepository.depositAmount.sanitizedAmount,
            )
            // The user-facing text is fixed and does not include the status.
            initNewTrustlyBankDeposit("This transaction couldn't be completed. Please check the information you entered or try another method.")
        }

        SUCCESS,
        PENDING,
        -> {
            // The reason string is filled even on success, for example "Trustly not settled in
            // time: PENDING", while result stays true.
            val errorMessage = "Trustly not settled in time: $status"
            walletAnalyticDomainActions.trackDepositResult(
                result = true,
                reason = errorMessage,
                depositMethodId = depositMethodId,
                type = PaymentMethodType.TRUSTLY,
                depositAmount = dataRepository.depositAmount.sanitizedAmount,
            )
            // Arguments here are positional: status, then the FinishDeposit emission, then the iOS
            // callback, in the same order as the named arguments in handleTrustlyDepositResult.
            finishDepositUseCase(
                status,
                { emitAction(FinishDeposit) },
                { finishDepositActionIos() },
                paymentMethodId = depositMethodId,
            )
        }
    }
}
