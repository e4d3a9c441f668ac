/*
 * Routes a Trustly deposit result by its status. SUCCESS and PENDING track a successful result and
 * finish the deposit. INVALID and FAILURE track a failure with a user-facing message, clear
 * processing, and then either leave the screen for a voided reason or start a new Trustly bank
 * deposit. REAUTH reopens Trustly with the returned data, and IDLE does nothing. Every analytics
 * call reads depositMethodId and the sanitized deposit amount from the
 * DefaultDepositAmountActionHandler receiver.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.FAILURE
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.IDLE
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.INVALID
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.PENDING
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.REAUTH
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus.SUCCESS
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.BackPressed
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.FinishDeposit
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.OnPaymentProcessing
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions.OpenTrustly
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.domain.model.RequestDepositFailedReason
import com.welbezo.shared.wallet.domain.model.TrustlyDepositResult

/**
 * Handles the result of a Trustly deposit.
 *
 * When a deposit reports SUCCESS or PENDING settlement, it completes the deposit flow.
 * When a deposit reports INVALID or FAILURE settlement, it reports the failed deposit and either starts a new
 * bank deposit or, for a voided deposit, reloads the payment methods and notifies the user.
 * When a deposit requires reauthentication, it opens Trustly with the reauthentication data.
 *
 */
@Suppress("NOTHING_TO_INLINE", "ASSIGNED_VALUE_IS_NEVER_READ")
internal suspend inline fun DefaultDepositAmountActionHandler.handleTrustlyDepositResult(result: TrustlyDepositResult) {
    // Binding status in the when subject lets the branches pass the exact value to
    // finishDepositUseCase and compare it against INVALID.
    when (val status = result.status) {
        // PENDING is tracked the same way as SUCCESS, with result = true and an empty reason.
        SUCCESS, PENDING -> {
            walletAnalyticDomainActions.trackDepositResult(
                result = true,
                reason = "",
                depositMethodId = depositMethodId,
                type = PaymentMethodType.TRUSTLY,
                depositAmount = dataRepository.depositAmount.sanitizedAmount,
            )
            // status is forwarded unchanged, together with both the FinishDeposit emission and the
            // iOS finish callback.
            finishDepositUseCase(
                status = status,
                finishDepositAction = { emitAction(FinishDeposit) },
                finishDepositActionIos = { finishDepositActionIos() },
                paymentMethodId = depositMethodId,
            )
        }
        INVALID,
        FAILURE,
        -> {

            // INVALID always gets the fixed "choose a different payment method" text and ignores
            // result.errorMessage, while FAILURE prefers the message from the result.
            val errorMessage = if (status == INVALID) {
                "Sorry, we are unable to process your request at this time. Please choose a different payment method"
            } else {
                // A FAILURE with no errorMessage falls back to the generic text, the same text the
                // voided notification shows below.
                result.errorMessage
                    ?: "This transaction couldn't be completed. Please check the information you entered or try another method."
            }

            // The chosen message doubles as the analytics reason, so the tracked reason is the
            // same string that is compared against VOIDED or passed on to the retry.
            walletAnalyticDomainActions.trackDepositResult(
                result = false,
                reason = errorMessage,
                depositMethodId = depositMethodId,
                type = PaymentMethodType.TRUSTLY,
                depositAmount = dataRepository.depositAmount.sanitizedAmount,
            )
            // Processing is switched off before the branch, so it is cleared on both the voided
            // path and the retry path.
            emitAction(OnPaymentProcessing(false))
            // The match is on text: a FAILURE takes this path only when its errorMessage equals
            // the VOIDED reason exactly.
            if (errorMessage == RequestDepositFailedReason.VOIDED.reason) {
                // A voided deposit reloads the payment methods and leaves the screen with an error notification.
                actions.loadAvailableMethods()
                emitAction(BackPressed)
                // The notification shows the generic text rather than errorMessage, so the VOIDED
                // reason string itself is not displayed.
                notificationDomainActions.sendNotification(
                    NotificationData(
                        "deposit_error",
                        "",
                        "This transaction couldn't be completed. Please check the information you entered or try another method.",
                        NotificationLevel.ERROR,
                        NotificationDataAction.None,
                        NotificationDuration.SHORT,
                    ),
                )
            } else {
                // Every other failure message is handed to initNewTrustlyBankDeposit, the same
                // text that was tracked above.
                initNewTrustlyBankDeposit(errorMessage)
            }
        }
        REAUTH -> {
            // When reAuthData is null, REAUTH emits nothing and the screen stays as it is.
            result.reAuthData?.let {
                emitAction(
                    OpenTrustly(it),
                )
            }
        }
        // IDLE is listed with an empty body so the when stays exhaustive while taking no action.
        IDLE,
        -> {
        }
    }
}
