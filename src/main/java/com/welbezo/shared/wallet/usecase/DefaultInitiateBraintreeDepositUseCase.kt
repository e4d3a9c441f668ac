/*
 * Runs a PayPal or Venmo deposit through Braintree and sends the outcome to UI callbacks. The
 * invoke method sets the button to loading and picks a saved method id of the matching type,
 * falling back to the passed id. It then sends the sanitized amount from the shared deposit
 * repository, the device data and the brand. Results with an error or a failed status are tracked
 * in analytics and shown through showError with the button made active again. Success and pending
 * results go to FinishDepositUseCase, except a successful new-account deposit, which only calls
 * action.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.model.DepositStatus

class DefaultInitiateBraintreeDepositUseCase(
    private val actions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val finishDeposit: FinishDepositUseCase
) : InitiateBraintreeDepositUseCase {
    override suspend fun invoke(
        newAccount: Boolean,
        deviceData: String,
        id: String,
        isVenmo: Boolean,
        setDepositButtonState: (ButtonState) -> Unit,
        showError: (String?, ButtonState) -> Unit,
        action: () -> Unit,
        finishDepositAction: () -> Unit,
        finishDepositActionIos: () -> Unit,
        isQuickDeposits: Boolean
    ) {
        setDepositButtonState(ButtonState.LOADING)

        val methodType = if (isVenmo) PaymentMethodType.VENMO else PaymentMethodType.PAYPAL
        // The first saved method whose type matches wins; with no match, or no saved methods at
        // all, the caller's id is used.
        val methodId = actions.getSavedDepositMethods().firstOrNull {
            it.type == methodType
        }?.id ?: id
        // The brand string is sent with the request and also appears in the failure reasons below.
        val paymentType = (if (isVenmo) PaymentBrand.VENMO else PaymentBrand.PAYPAL).brand


        actions.requestBraintreeDeposit(
            dataRepository.depositAmount.sanitizedAmount,
            newAccount,
            methodId,
            deviceData,
            paymentType
        )
            .onSuccess { depositResult ->
                when {
                    // This is checked before status, so a result carrying a non-empty error counts
                    // as a failure even when its status reads success.
                    depositResult.error.isNullOrEmpty().not() -> {
                        walletAnalyticDomainActions.trackDepositResult(
                            result = false,
                            reason = depositResult.error
                                ?: "Braintree deposit error. PaymentType: $paymentType",
                            depositAmount = dataRepository.depositAmount.sanitizedAmount,
                            isQuickDeposit = isQuickDeposits,
                            depositMethodId = id,
                            type = methodType
                        )
                        // Passing null leaves the message to the caller, and ACTIVE lets the user
                        // try again.
                        showError(null, ButtonState.ACTIVE)
                    }

                    depositResult.status == DepositStatus.SUCCESS.status -> {
                        // For a newly added account the success goes to action alone, with no
                        // analytics or finishDeposit call here.
                        if (newAccount) {
                            action()
                        } else {
                            // Deposit was successful

                            walletAnalyticDomainActions.trackDepositResult(
                                result = true,
                                reason = "",
                                depositAmount = dataRepository.depositAmount.sanitizedAmount,
                                isQuickDeposit = isQuickDeposits,
                                depositMethodId = id,
                                type = methodType
                            )
                            // The analytics call above and finishDeposit here both receive the
                            // caller's id, not the resolved methodId.
                            finishDeposit(
                                DepositCompletionDomainStatus.SUCCESS,
                                finishDepositAction,
                                finishDepositActionIos,
                                isQuickDeposits,
                                id
                            )
                        }
                    }

                    // A pending result is not tracked in analytics here; it goes straight to
                    // finishDeposit with the PENDING status.
                    depositResult.status == DepositStatus.PENDING.status -> {
                        // Deposit is pending
                        finishDeposit(
                            DepositCompletionDomainStatus.PENDING,
                            finishDepositAction,
                            finishDepositActionIos,
                            isQuickDeposits,
                            id
                        )
                    }

                    // FAILED and FAILURE status values are handled alike. A status that matches no
                    // branch of this when runs nothing, so no callback fires and the button keeps
                    // the LOADING state set at the start.
                    depositResult.status == DepositStatus.FAILED.status ||
                            depositResult.status == DepositStatus.FAILURE.status -> {
                        // Deposit is failed
                        walletAnalyticDomainActions.trackDepositResult(
                            result = false,
                            reason = "Request braintree deposit failed. PaymentType: $paymentType",
                            depositAmount = dataRepository.depositAmount.sanitizedAmount,
                            isQuickDeposit = isQuickDeposits,
                            depositMethodId = id,
                            type = methodType
                        )
                        showError(null, ButtonState.ACTIVE)
                    }

                }

            }.onFailure {
                // Deposit failed with an error
                walletAnalyticDomainActions.trackDepositResult(
                    result = false,
                    reason = "Request braintree deposit failed. PaymentType: $paymentType",
                    depositAmount = dataRepository.depositAmount.sanitizedAmount,
                    isQuickDeposit = isQuickDeposits,
                    depositMethodId = id,
                    type = methodType
                )
                // A failed request is tracked and shown the same way as a failed status.
                showError(null, ButtonState.ACTIVE)
            }
    }
}
