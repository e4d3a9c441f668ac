/*
 * Handles transaction detail inputs by combining a background domain cancel call, cancel-button
 * state updates and navigation callbacks. A cancel launches the domain call on the scope's Job,
 * sends its result to the status screen, and immediately shows a loading button. Confirm only
 * switches the button to its confirm state, and the actual cancellation arrives later as a
 * separate CancelTransaction input.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.core.backgroundWithJob
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState
import com.welbezo.shared.transactions.domain.data.source.usecase.DefaultCancelWithdrawalButtonUpdates
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.TransactionDetailAction
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class DefaultTransactionDetailActionHandler(
    override val consumer: (TransactionDetailAction) -> Unit,
    private val transactionsDomainActions: TransactionsDomainActions,
    private val scope: CoroutineScope,
    private val buttonUpdates: DefaultCancelWithdrawalButtonUpdates,
) :
    TransactionDetailActionHandler {

    override fun handleAction(input: TransactionDetailActionInput) {
        when (input) {
            is TransactionDetailActionInput.CancelTransaction -> {
                // The work is tied to the scope's Job so it stops with the scope. If the scope has
                // no Job, no cancel call is made, but the button still switches to Loading.
                scope.coroutineContext[Job]?.let {
                    backgroundWithJob(it) {
                        val result = transactionsDomainActions.cancelTransaction(input.externalId, input.gateway)
                        consumer(TransactionDetailAction.GoToStatusScreen(CancelTransactionStatusScreenPayloadData(result)))
                    }
                }
                // This runs right after the launch without waiting for the result, so the button
                // shows Loading while the cancel call is in flight.
                buttonUpdates.update(CancelWithdrawalButtonState.Loading)
            }

            is TransactionDetailActionInput.ConfirmCancelTransaction -> {
                buttonUpdates.update(CancelWithdrawalButtonState.Confirm)
            }

            is TransactionDetailActionInput.GamePlaySummaryClick -> {
                consumer(TransactionDetailAction.NavigateToGamePlaySummary(input.casinoGameHistoryParams))
            }


            TransactionDetailActionInput.None -> {}
        }
    }
}
