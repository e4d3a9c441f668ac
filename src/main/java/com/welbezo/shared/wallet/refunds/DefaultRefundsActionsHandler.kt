/*
 * Turns refund screen inputs into repository updates, new view states and a refund request. Each
 * input reads the selected refund from the repository, which also holds the entered amount text
 * and the selected refund type id. The provider rebuilds screen data from the repository into
 * viewStateFlow. Confirming starts a coroutine in the given scope that looks up the refund's
 * domain data, tracks analytics, shows a loading state and requests the refund. It then either
 * shows an error or posts a notification and closes the view, and while it runs the
 * refundProcessing flag makes handleAction drop every input.
 */
package com.welbezo.shared.wallet.refunds

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onFailure
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.extensions.formatToCurrencyInput
import com.welbezo.shared.core.extensions.sanitizedAmount
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.model.RefundRequestStatus
import com.welbezo.shared.wallet.domain.model.RefundType
import com.welbezo.shared.wallet.refunds.provider.RefundsScreenDataProvider
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class DefaultRefundsActionsHandler(
    consumer: (RefundsActions) -> Unit,
    private val viewStateFlow: MutableStateFlow<ViewState<RefundsScreenData, Unit>>,
    private val scope: CoroutineScope,
    private val actions: WalletDomainActions,
    private val repository: RefundsRepository,
    private val provider: RefundsScreenDataProvider,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val walletBalanceDomainActions: WalletBalanceDomainActions,
    private val walletAnalyticDomainActions: WalletAnalyticDomainActions
) : RefundsActionsHandler {
    /**
     * Guards every input while a refund request is in flight; set when ConfirmPressed is handled
     * and cleared inside its coroutine.
     */
    private var refundProcessing: Boolean = false

    /**
     * An overridable var, so the receiver can be replaced after construction.
     */
    override var consumer: (RefundsActions) -> Unit = consumer

    override fun handleAction(input: RefundsInputActions) {
        // Inputs that arrive during processing are dropped, not queued, and this includes
        // CancelPressed.
        if (refundProcessing) {
            return
        }

        when (input) {
            is RefundsInputActions.RefundItemSelected -> {
                // With no selected refund the input is ignored and the view state is left
                // unchanged.
                val refund = repository.selectedRefund ?: return
                // The stored id is what refundType maps later: "0" gives FULL, "1" gives PARTIAL.
                repository.selectedRefundTypeId = input.id
                // Choosing a type resets the amount to the refund's full amount, formatted as
                // currency. If no matching refund data is found, the previous amount stays.
                actions.getRefundsData().find { it.id == refund.id }?.let {
                    repository.amount = it.amount.formatToCurrency()
                }
                // The provider reads repository state, so it is called only after the fields above
                // are updated.
                viewStateFlow.value = provider.invoke(refund).toLoadedViewState()
            }

            is RefundsInputActions.UpdateRefundAmount -> {
                val refund = repository.selectedRefund ?: return
                // Input length is capped at the formatted length of 2,000,000.01
                val mostLength = 2000000.01.formatToCurrency().length
                // The repository keeps the formatted text, not a number, and typed input is
                // limited to the cap length.
                repository.amount = input.amount.formatToCurrencyInput(mostLength)
                viewStateFlow.value = provider.invoke(refund).toLoadedViewState()
            }

            RefundsInputActions.CancelPressed -> {
                emitAction(RefundsActions.CloseView)
            }

            RefundsInputActions.ConfirmPressed -> {
                val refund = repository.selectedRefund ?: return
                // The flag is set synchronously before launch, so a second ConfirmPressed arriving
                // before the coroutine starts is already ignored.
                refundProcessing = true
                scope.launch {
                    // Brand, gateway and payment type for the request come from the domain refund
                    // data that matches by id.
                    val refundData = actions.getRefundsData().find { it.id == refund.id }
                    // A missing refund shows the error state and clears the processing flag, so
                    // input is unlocked.
                    if (refundData == null) {
                        viewStateFlow.value = provider.invoke(refund, showError = true).toLoadedViewState()
                        refundProcessing = false
                        return@launch
                    }
                    // Already set before launch; the early return above clears it, so input is
                    // never left blocked.
                    refundProcessing = true
                    // Submission is tracked before the request, using the sanitized amount and the
                    // type derived from the stored id.
                    walletAnalyticDomainActions.trackRefundSubmitted(
                        amount = repository.amount.sanitizedAmount,
                        paymentType = refundData.type,
                        refundType = refundType
                    )
                    // The loading state stays on screen while requestRefund suspends.
                    viewStateFlow.value = provider.invoke(refund, loading = true).toLoadedViewState()
                    // The amount is sent in its sanitized form, derived from the formatted input
                    // text.
                    val result = actions.requestRefund(
                        id = refundData.id,
                        brand = refundData.brand,
                        gateway = refundData.gateway,
                        amount = repository.amount.sanitizedAmount
                    )

                    result
                        .onSuccess { refundRequest ->
                            when (refundRequest.status) {
                                // These statuses notify and close the view rather than replacing
                                // the loading state.
                                RefundRequestStatus.SUCCESS,
                                RefundRequestStatus.SUBMITTED,
                                RefundRequestStatus.PENDING -> sendNotification(refundRequest.status)

                                // UNKNOWN and FAILED replace the loading state with the error
                                // state and keep the screen open.
                                RefundRequestStatus.UNKNOWN,
                                RefundRequestStatus.FAILED -> viewStateFlow.value = provider.invoke(refund, showError = true).toLoadedViewState()
                            }

                            // The result is tracked for every returned status, including those
                            // that showed an error.
                            walletAnalyticDomainActions.trackRefundResult(
                                result = refundRequest.status,
                                reason = refundRequest.error,
                                paymentType = refundData.type,
                                amount = repository.amount.sanitizedAmount,
                                refundType = refundType
                            )
                        }
                        .onFailure {
                            viewStateFlow.value = provider.invoke(refund, showError = true).toLoadedViewState()

                            // A failed call is reported as FAILED, and a null reason is sent as an
                            // empty string.
                            walletAnalyticDomainActions.trackRefundResult(
                                result = RefundRequestStatus.FAILED,
                                reason = it ?: "",
                                paymentType = refundData.type,
                                amount = repository.amount.sanitizedAmount,
                                refundType = refundType
                            )
                        }
                    // Cleared after either branch has run, which unlocks input again.
                    refundProcessing = false
                }
            }
        }
    }

    /**
     * Posts the status notification, then reloads the balance, closes the view and refreshes
     * withdrawals.
     */
    private fun sendNotification(status: RefundRequestStatus) {
        // Only SUCCESS, SUBMITTED and PENDING produce a title and body. Any other status returns
        // before notifying, reloading or closing.
        val (title, body) = when (status) {
            // The %s placeholder is replaced with the amount exactly as stored, which is the
            // formatted currency text, not the sanitized value.
            RefundRequestStatus.SUCCESS -> "Refund completed" to "%s has been refunded to your original payment method".replace("%s", repository.amount)
            RefundRequestStatus.SUBMITTED, RefundRequestStatus.PENDING -> "Refund initiated" to "%s refund has been initiated to your original payment method. Track your refund in Transaction history".replace("%s", repository.amount)
            else -> return
        }
        // Uses the fixed id refund_status, a short duration and no action. SUCCESS gets the
        // DEFAULT level, while SUBMITTED and PENDING get REFUND.
        notificationDomainActions.sendNotification(
            NotificationData(
                id = "refund_status",
                title = title,
                description = body,
                level = when (status) {
                    RefundRequestStatus.SUCCESS -> NotificationLevel.DEFAULT
                    else -> NotificationLevel.REFUND
                },
                action = NotificationDataAction.None,
                duration = NotificationDuration.SHORT
            )
        )
        // After the notification, the balance is reloaded, CloseView is emitted and withdrawals
        // are refreshed, in that order.
        walletBalanceDomainActions.retry()
        emitAction(RefundsActions.CloseView)
        repository.refreshWithdrawals()
    }

    /**
     * Recomputed on every read from the stored id, so each analytics call uses the type selected
     * at that moment. A null or any other id gives UNKNOWN.
     */
    private val refundType: RefundType
        get() {
            return when (repository.selectedRefundTypeId) {
                "0" -> RefundType.FULL
                "1" -> RefundType.PARTIAL
                else -> RefundType.UNKNOWN
            }
        }
}
