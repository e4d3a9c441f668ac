/*
 * Collects deposit-completion results from the in-app web view flow and turns each one into
 * analytics, a stored deposit status, screen actions and errors. Every emitted value first
 * re-enables the deposit button. A flow error and a FAILURE status both record a failed result,
 * store FAILURE, dismiss the web view and show an error. SUCCESS and PENDING record success, store
 * the status, dismiss the web view and hand off to the finish-deposit use case. All shared state
 * is read through the handler.
 */
package com.welbezo.shared.wallet.deposit.amountscreen

import com.welbezo.shared.cashier.domain.actions.DepositCompletionDomainStatus
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.commonui.components.ButtonState
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.wallet.domain.model.PaymentBrand
import com.welbezo.shared.wallet.domain.model.PaymentMethodType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the handler whose state and actions every branch uses, and the brand, which appears only
 * in the failure reasons.
 */
internal class DefaultDepositAmountActionHandlerOpenInAppWebView11(
    private val handler: DefaultDepositAmountActionHandler,
    private val brand: PaymentBrand
) : FlowCollector<DataResult<DepositCompletionDomainStatus, Unit>>
{
    override suspend fun emit(value: DataResult<DepositCompletionDomainStatus, Unit>) {
        // Runs before branching so the button is active again whatever arrives, including the
        // ignored statuses.
        handler.setDepositButtonState(ButtonState.ACTIVE)
        when (value) {
            is DataResult.Error -> {
                handler.walletAnalyticDomainActions.trackDepositResult(
                    result = false,
                    reason = "OpenInAppWebView failed. PaymentType: ${brand.brand} error: ${value.errorData}",
                    depositMethodId = handler.depositMethodId,
                    type = handler.selectedDepositType ?: PaymentMethodType.UNKNOWN,
                    depositAmount = handler.dataRepository.depositAmount.sanitizedAmount
                )
                // A flow error stores FAILURE too, the same as the FAILURE status branch below.
                handler.actions.setDepositStatus(DepositCompletionDomainStatus.FAILURE)
                handler.emitAction(DepositAmountScreenActions.DismissWebView)
                handler.showError()
            }
            is DataResult.Success -> when (value.data) {
                DepositCompletionDomainStatus.SUCCESS,
                DepositCompletionDomainStatus.PENDING -> {
                    // The status name itself, SUCCESS or PENDING, is sent as the analytics reason.
                    handler.walletAnalyticDomainActions.trackDepositResult(
                        result = true,
                        reason = value.data.name,
                        depositMethodId = handler.depositMethodId,
                        type = handler.selectedDepositType ?: PaymentMethodType.UNKNOWN,
                        depositAmount = handler.dataRepository.depositAmount.sanitizedAmount
                    )
                    handler.actions.setDepositStatus(value.data)
                    handler.emitAction(DepositAmountScreenActions.DismissWebView)
                    // Passes the status, the method id and two callbacks: one emits FinishDeposit
                    // and one calls the iOS finish action.
                    handler.finishDepositUseCase.invoke(
                        value.data,
                        { emitFinishDepositAction(handler) },
                        { finishDepositIosAction(handler) },
                        paymentMethodId = handler.depositMethodId
                    )
                }
                DepositCompletionDomainStatus.FAILURE -> {
                    handler.walletAnalyticDomainActions.trackDepositResult(
                        result = false,
                        reason = "DepositCompletionDomainStatus.FAILURE PaymentType: ${brand.brand}",
                        depositMethodId = handler.depositMethodId,
                        type = handler.selectedDepositType ?: PaymentMethodType.UNKNOWN,
                        depositAmount = handler.dataRepository.depositAmount.sanitizedAmount
                    )
                    handler.actions.setDepositStatus(value.data)
                    handler.emitAction(DepositAmountScreenActions.DismissWebView)
                    handler.showError()
                }
                // These statuses change nothing beyond the button state set at the start.
                DepositCompletionDomainStatus.REAUTH,
                DepositCompletionDomainStatus.INVALID,
                DepositCompletionDomainStatus.IDLE -> Unit
            }
        }
    }

    /**
     * The helpers take the handler as a parameter, so they hold no state of their own.
     */
    companion object {
        private fun finishDepositIosAction(
            handler: DefaultDepositAmountActionHandler
        ) {
            handler.finishDepositActionIos()
        }

        private fun emitFinishDepositAction(
            handler: DefaultDepositAmountActionHandler
        ) {
            handler.emitAction(DepositAmountScreenActions.FinishDeposit)
        }
    }
}
