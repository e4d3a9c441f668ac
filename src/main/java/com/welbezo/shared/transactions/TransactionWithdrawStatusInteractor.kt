/*
 * Builds the view data for the withdrawal status screen. getWithdrawStatus wraps a flow that asks
 * GetWithdrawStepsViewStateDataProvider for the step states of one transaction, picks the success
 * or failure wording, and emits one WithdrawRequestedScreenViewData. The flow becomes a
 * CorePublisher on coreViewModelScope with a seed value that shows the requested wording and a
 * Loading steps state, so the screen has content before the provider returns. Amount and payment
 * method pass through unchanged.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.commonui.model.TransactionStepStatus
import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toCorePublisher
import com.welbezo.shared.transactions.model.WithdrawRequestedScreenViewData
import com.welbezo.shared.transactions.providers.GetWithdrawStepsViewStateDataProvider
import kotlinx.coroutines.flow.flow

class TransactionWithdrawStatusInteractor(
    private val getWithdrawStepsViewStateDataProvider: GetWithdrawStepsViewStateDataProvider
): CoreInteractor() {

    private var forceError: Boolean = false
    private var useMocks: Boolean = false

    fun config(forceError: Boolean, useMocks: Boolean) {
        this.forceError = forceError
        this.useMocks = useMocks
    }

    fun getWithdrawStatus(transactionId: String,
                          amount: String,
                          paymentMethod: String
    ): CorePublisher<WithdrawRequestedScreenViewData> {
        return flow<WithdrawRequestedScreenViewData> {
            // This runs only when the publisher's flow is collected, and its result goes to
            // stepsView as is, whether Loaded or any other ViewState.
            val withdrawStepsViewState = getWithdrawStepsViewStateDataProvider.invoke(transactionId)
            var titleText = "Withdrawal Requested"
            var subTitleText = "We've sent you an email confirming this request. You should receive your payment within 2 to 4 business days."
            // subtitleHtml starts as the plain subtitle and is replaced by the support-link HTML
            // only on failure; the plain subtitle itself never changes.
            var descriptionText = subTitleText
            // Any failed step turns the screen into the failure variant
            if (withdrawStepsViewState is ViewState.Loaded && withdrawStepsViewState.viewData.any { it.status == TransactionStepStatus.FAILED }) {
                titleText = "Withdrawal Failed"
                descriptionText = "This could've happened for several reasons. Reach out to <a href='examplebook://contact_support'>customer support</a> for more info."
            }
            // One value is emitted per collection; a Loaded list with no FAILED step, or a
            // non-Loaded state, keeps the requested wording.
            emit(
                WithdrawRequestedScreenViewData(
                    title = titleText,
                    subtitle = subTitleText,
                    subtitleHtml = descriptionText,
                    stepsView = withdrawStepsViewState,
                    paymentMethod = paymentMethod,
                    amount = amount
                )
            )
        }.toCorePublisher(coreViewModelScope, WithdrawRequestedScreenViewData(
            title = "Withdrawal Requested",
            subtitle = "We've sent you an email confirming this request. You should receive your payment within 2 to 4 business days.",
            subtitleHtml = "We've sent you an email confirming this request. You should receive your payment within 2 to 4 business days.",
            stepsView = ViewState.Loading(),
            paymentMethod = paymentMethod,
            amount = amount
        ))
    }

    companion object: CoreInteractorProvider<TransactionWithdrawStatusInteractor>(TransactionWithdrawStatusInteractor::class)
}
