/*
 * Handles one event from the deposit web view by checking its four optional parts in a fixed
 * order: load state, deposit button enablement, card form result and web view error. None of the
 * parts returns early, so one response can, for example, both clear the loading flag and complete
 * a deposit. A card form result with a token finishes the deposit through the saved-method or
 * Apple Pay path, or the new-card path. Each outcome is tracked in analytics and then either
 * handed to FinishDepositUseCase or reported through showError. Screen state such as the merchant
 * reference, amount, checkbox and button state is shared through dataRepository, while the
 * caller's callbacks drive the UI.
 */
package com.welbezo.shared.wallet.usecase

import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.extensions.extractErrorCode
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.wallet.deposit.DepositConstants
import com.welbezo.shared.wallet.deposit.model.WebViewResponse
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import com.welbezo.shared.wallet.model.DepositStatus

/**
 * Keeps no state of its own. Reads and writes deposit screen state through dataRepository, sends
 * backend and Datadog calls through actions, and leaves the completion step to finishDeposit.
 */
class DefaultHandleWebViewEventUsecase(
    private val actions: WalletDomainActions,
    private val dataRepository: DepositAmountViewDataRepository,
    private val logbook: Logbook,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions,
    private val finishDeposit: FinishDepositUseCase,
) : HandleWebViewEventUsecase {

    /**
     * showError takes the message to show (null in the call-failure paths) and the state the
     * deposit button should return to. isQuickDeposits and depositMethodId are passed through to
     * analytics and completion unchanged.
     */
    override suspend operator fun invoke(
        response: WebViewResponse,
        showError: (String?, ButtonState) -> Unit,
        setDepositButtonState: (ButtonState) -> Unit,
        selectedDepositType: PaymentMethodType?,
        depositMethodId: String,
        finishDepositAction: () -> Unit,
        finishDepositActionIos: () -> Unit,
        updateScreenViewData: () -> Unit,
        isQuickDeposits: Boolean,
    ) {
        // Only a loaded state clears the loading flag; a state that is not yet loaded changes
        // nothing. The flag is cleared before updateScreenViewData so the refresh reads the new
        // value.
        response.webViewState?.let { webViewState ->
            if (webViewState.isLoaded) {
                dataRepository.webViewLoading = false
                updateScreenViewData()
            }
        }

        // Enablement updates are ignored while the button is LOADING, so a form-validity message
        // cannot move the button out of LOADING while a deposit call is running.
        response.depositCTAUpdate?.let { depositCTAUpdate ->
            if (dataRepository.buttonState != ButtonState.LOADING) {
                setDepositButtonState(if (depositCTAUpdate.isEnabled) ButtonState.ACTIVE else ButtonState.INACTIVE)
            }
        }

        response.cardFormResponse?.let { formResponse ->
            logbook.d { "Response from event is $formResponse" }

            // A null result means depositMethodId is not a saved method. A tokenised result is
            // then sent to the new-card path unless Apple Pay is selected. The same value supplies
            // the gateway on the error path below.
            val savedMethod = actions.getSavedDepositMethods().firstOrNull { it.id == depositMethodId }

            val token = formResponse.token
            if (token != null) {
                // LOADING is set before any backend call, which makes the button guard above take
                // effect for the rest of this submission.
                setDepositButtonState(ButtonState.LOADING)
                if (savedMethod != null || selectedDepositType == PaymentMethodType.APPLE_PAY) {
                    // When no saved method matches, only Apple Pay can reach this branch, so
                    // APPLE_PAY is the fallback type.
                    val paymentMethodType = savedMethod?.type ?: PaymentMethodType.APPLE_PAY
                    // Gateway order: the saved method's gateway, then the gateway of the available
                    // Apple Pay method, then the Paysafe brand. For example, with Apple Pay
                    // selected, no saved match and no Apple Pay in the available list, the result
                    // is PaymentBrand.PAYSAFE.brand.
                    val gateway =
                        savedMethod?.gateway ?: actions.getAvailableDepositMethods().find { it.type == PaymentMethodType.APPLE_PAY }
                            .let { applePayMethod -> if (applePayMethod != null) applePayMethod.gateway else PaymentBrand.PAYSAFE.brand }
                    // Success means the returned status equals DepositStatus.SUCCESS.status. Any
                    // other status string is shown as the error text, and a failed call shows a
                    // null message. Both failure cases put the button back to ACTIVE.
                    actions.finishDeposit(
                        merchantRefNumber = dataRepository.merchantRefNumber,
                        paymentHandleToken = token,
                        type = paymentMethodType,
                        status = "SUCCESS",
                        gateway = gateway,
                    ).onSuccess { status ->
                        if (status == DepositStatus.SUCCESS.status) {
                            walletAnalyticDomainActions.trackDepositResult(
                                result = true,
                                reason = "",
                                isQuickDeposit = isQuickDeposits,
                                depositMethodId = depositMethodId,
                                type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount,
                            )
                            finishDeposit.invoke(
                                status = DepositCompletionDomainStatus.SUCCESS,
                                finishDepositAction = finishDepositAction,
                                finishDepositActionIos = finishDepositActionIos,
                                isQuickDeposits = isQuickDeposits,
                                paymentMethodId = depositMethodId,
                            )
                        } else {
                            walletAnalyticDomainActions.trackDepositResult(
                                result = false,
                                reason = "finish deposit failed",
                                isQuickDeposit = isQuickDeposits,
                                depositMethodId = depositMethodId,
                                type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount,
                            )
                            showError(status, ButtonState.ACTIVE)
                        }
                    }.onFailure {
                        walletAnalyticDomainActions.trackDepositResult(
                            result = false,
                            reason = "finish deposit failed",
                            isQuickDeposit = isQuickDeposits,
                            depositMethodId = depositMethodId,
                            type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
                            depositAmount = dataRepository.depositAmount.sanitizedAmount,
                        )
                        showError(null, ButtonState.ACTIVE)
                    }
                } else {
                    // New-card path: saveCard follows the checkbox, so the card is stored only
                    // when the user ticked it.
                    val depositRefId = dataRepository.merchantRefNumber
                    val checkboxSelected = dataRepository.checkboxToggled
                    // If no available method matches the selected type, including when
                    // selectedDepositType is null, the gateway falls back to the Paysafe brand.
                    val newMethodTypeSelected = actions.getAvailableDepositMethods().find { it.type == selectedDepositType }

                    val gateway = newMethodTypeSelected?.gateway ?: PaymentBrand.PAYSAFE.brand
                    // Unlike finishDeposit, this call treats a null status as success. A non-null
                    // status is the failure text, and it is passed to analytics as the reason
                    // without change.
                    actions.finishDepositNewCard(
                        merchantRefNumber = depositRefId,
                        paymentHandleToken = token,
                        saveCard = checkboxSelected,
                        gateway = gateway,
                    ).onSuccess { status ->
                        if (status == null) {
                            val type = selectedDepositType ?: PaymentMethodType.UNKNOWN
                            walletAnalyticDomainActions.trackDepositResult(
                                result = true,
                                reason = "",
                                isQuickDeposit = isQuickDeposits,
                                depositMethodId = depositMethodId,
                                type = type,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount,
                            )
                            finishDeposit.invoke(
                                status = DepositCompletionDomainStatus.SUCCESS,
                                finishDepositAction = finishDepositAction,
                                finishDepositActionIos = finishDepositActionIos,
                                isQuickDeposits = isQuickDeposits,
                                paymentMethodId = depositMethodId,
                            )
                        } else {
                            val type = selectedDepositType ?: PaymentMethodType.UNKNOWN
                            walletAnalyticDomainActions.trackDepositResult(
                                result = false,
                                reason = status,
                                isQuickDeposit = isQuickDeposits,
                                depositMethodId = depositMethodId,
                                type = type,
                                depositAmount = dataRepository.depositAmount.sanitizedAmount,
                            )
                            // Status text containing "3019" is replaced by the fixed CVV message
                            // and leaves the button INACTIVE. Any other status is shown as
                            // returned, with the button ACTIVE. For example, a status containing
                            // "3019" shows "CVV verification failed".
                            if (status.contains("3019")) {
                                showError("CVV verification failed", ButtonState.INACTIVE)
                            } else {
                                showError(status, ButtonState.ACTIVE)
                            }
                        }
                    }.onFailure {
                        val type = selectedDepositType ?: PaymentMethodType.UNKNOWN
                        walletAnalyticDomainActions.trackDepositResult(
                            result = false,
                            reason = "finish deposit failed",
                            isQuickDeposit = isQuickDeposits,
                            depositMethodId = depositMethodId,
                            type = type,
                            depositAmount = dataRepository.depositAmount.sanitizedAmount,
                        )
                        showError(null, ButtonState.ACTIVE)
                    }
                }
            } else {
                // A result without a token is acted on only if it carries an error; a result with
                // neither a token nor an error does nothing. Because LOADING was never set on this
                // path, showError simply restores ACTIVE.
                formResponse.error?.let { error ->
                    logbook.d { "Deposit Error: ${error.message}" }
                    showError(error.displayMessage, ButtonState.ACTIVE)
                    walletAnalyticDomainActions.trackDepositResult(
                        result = false,
                        reason = error.message,
                        isQuickDeposit = isQuickDeposits,
                        depositMethodId = depositMethodId,
                        type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
                        depositAmount = dataRepository.depositAmount.sanitizedAmount,
                    )
                    // Copies the error's fields into the Datadog attributes under the labels
                    // shown, tagged with the WEBVIEW source, so the entry can be matched to the
                    // failing request.
                    actions.addDatadogError(
                        message = error.message,
                        attributes = mapOf(
                            "Code" to error.code,
                            "Correlation ID" to error.correlationId,
                            "Display Message" to error.displayMessage,
                            "Name" to error.name,
                            "Detailed Message" to error.detailedMessage,
                        ),
                        errorSource = DatadogDomainErrorSource.WEBVIEW,
                    )
                    // The backend hears about the failure only when a deposit type is selected,
                    // because the finishDeposit call takes a non-null type.
                    selectedDepositType?.let { type ->
                        val merchantRefNumber = dataRepository.merchantRefNumber
                        // The code extracted from the error message is sent as errorCode. The raw
                        // message goes only to analytics and Datadog.
                        val internalCode = error.message.extractErrorCode()
                        // Uses the same fallback chain as the token paths: the saved method's
                        // gateway, then the gateway of the available method matching the selected
                        // type, then the Paysafe brand.
                        val gateway =
                            savedMethod?.gateway ?: actions.getAvailableDepositMethods().find { it.type == selectedDepositType }
                                .let { newMethodTypeSelected ->
                                    if (newMethodTypeSelected != null) newMethodTypeSelected.gateway else PaymentBrand.PAYSAFE.brand
                                }
                        actions.finishDeposit(
                            merchantRefNumber = merchantRefNumber,
                            paymentHandleToken = "",
                            type = type,
                            status = "FAILED",
                            errorCode = internalCode,
                            gateway = gateway,
                        )
                    }
                }
            }
        }

        // Handled separately from the card form result. It logs, tracks analytics, records Datadog
        // with the constant card web view attributes, and shows a fixed message.
        response.webViewError?.let {
            logbook.d { "WebView Error: ${it.errorCode} message: ${it.error}" }
            walletAnalyticDomainActions.trackDepositResult(
                result = false,
                reason = it.error,
                isQuickDeposit = isQuickDeposits,
                depositMethodId = depositMethodId,
                type = selectedDepositType ?: PaymentMethodType.UNKNOWN,
                depositAmount = dataRepository.depositAmount.sanitizedAmount,
            )
            actions.addDatadogError(
                message = it.error,
                attributes = DepositConstants.CARD_WEBVIEW_DATADOG_ATTRIBUTE,
                errorSource = DatadogDomainErrorSource.WEBVIEW,
            )
            // Unlike the card form failures, which restore ACTIVE, this leaves the deposit button
            // INACTIVE.
            showError(
                "Transaction failed, please check your information and try again. If the problem persists, restart the app or contact support",
                ButtonState.INACTIVE,
            )
        }
    }
}
