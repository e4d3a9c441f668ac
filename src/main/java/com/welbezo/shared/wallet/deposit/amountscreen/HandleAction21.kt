package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.model.DepositStatus

/**
 * Handles the Braintree result for Venmo or PayPal. The nonce is checked first, so if both a nonce
 * and an error are set, the deposit still executes.
 */
internal suspend fun DefaultDepositAmountActionHandler.handleAction(action: DepositAmountScreenInputActions.FinishBraintreeDeposit) {
    if (action.response.accountNonce != null) {
        actions.executeBraintreeDeposit(
            action.response.accountNonce,
            action.response.deviceData.orEmpty(),
            (if (action.isVenmo) PaymentBrand.VENMO else PaymentBrand.PAYPAL).brand
        ).onSuccess {
            // Statuses are compared as strings against the DepositStatus values, and only SUCCESS
            // records a successful deposit result.
            if (it.status == DepositStatus.SUCCESS.status) {
                // Track deposit success
                walletAnalyticDomainActions.trackDepositResult(
                    success = true,
                    reason = "",
                    paymentId = depositMethodId,
                    paymentType = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                    amount = sanitizedDepositAmount
                )
                finishDepositUseCase(
                    DepositCompletionDomainStatus.SUCCESS,
                    { emitAction(DepositAmountScreenActions.FinishDeposit) },
                    { finishDepositActionIos() },
                    paymentId = depositMethodId
                )
            } else if (it.status == DepositStatus.PENDING.status) {
                // PENDING completes the flow like SUCCESS but records no deposit result.
                finishDepositUseCase(
                    DepositCompletionDomainStatus.PENDING,
                    { emitAction(DepositAmountScreenActions.FinishDeposit) },
                    { finishDepositActionIos() },
                    paymentId = depositMethodId
                )
            } else if (it.status == DepositStatus.FAILED.status || it.status == DepositStatus.FAILURE.status) {
                // Track deposit failure
                walletAnalyticDomainActions.trackDepositResult(
                    success = false,
                    reason = "execute $selectedDepositType deposit failed",
                    paymentId = depositMethodId,
                    paymentType = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                    amount = sanitizedDepositAmount
                )
                showError()
            } else {
                // Track deposit failure
                walletAnalyticDomainActions.trackDepositResult(
                    success = false,
                    reason = "execute $selectedDepositType deposit failed",
                    paymentId = depositMethodId,
                    paymentType = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                    amount = sanitizedDepositAmount
                )
                // An unrecognised status is passed to showError as its message, while
                // FAILED/FAILURE use the default error.
                showError(it.status)
            }
        }.onFailure {
            // Track deposit failure
            walletAnalyticDomainActions.trackDepositResult(
                success = false,
                reason = "execute $selectedDepositType deposit failed",
                paymentId = depositMethodId,
                paymentType = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
                amount = sanitizedDepositAmount
            )
            showError()
        }
    } else if (action.response.error != null) {
        // Only the SDK-error branch re-enables the button here, so the user can retry.
        dataRepository.setButtonState(ButtonState.ACTIVE)
        showError(action.response.error)
        walletAnalyticDomainActions.trackDepositResult(
            success = false,
            reason = "Braintree SDK error: ${action.response.error} paymentType: $selectedDepositType",
            paymentId = depositMethodId,
            paymentType = if (action.isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL,
            amount = sanitizedDepositAmount
        )
        // shouldTrack is false because the failure was already tracked just above.
        actions.abandonDepositV2(depositMethodId, shouldTrack = false)
    } else {
        // With neither a nonce nor an error, only a generic error is shown: no tracking, no
        // abandon and no button reset.
        showError()
    }
}
