/*
 * Turns user inputs from the transaction details screen into state changes and outgoing actions.
 * Loading and clearing the detailed transaction are delegated to the shared TransactionState. The
 * cancel button's look is changed by rewriting viewStateFlow through the provider. Cancelling runs
 * in scope: the domain call's success flag is stored in TransactionState and then sent to consumer
 * as navigation to a status screen.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.onLoadedViewState
import com.welbezo.shared.core.toLoadedViewState
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import com.welbezo.shared.transactionhistory.provider.TransactionDetailsProvider
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalButtonState
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DefaultTransactionDetailsActionHandler(
    override val consumer: (TransactionDetailsClientAction) -> Unit,
    private val scope: CoroutineScope,
    private val transactionsDomainActions: TransactionsDomainActions,
    private val viewStateFlow: MutableStateFlow<ViewState<DetailedTransactionViewDataV2, Unit>>,
    private val provider: TransactionDetailsProvider,
    private val transactionState: TransactionState,
) : TransactionDetailsActionHandler {

    override fun handleAction(input: TransactionDetailsClientInput) {
        when (input) {
            TransactionDetailsClientInput.CloseClicked -> {
                // The detailed transaction is cleared before Close is emitted, so state is already
                // reset when the close action is handled.
                transactionState.clearDetailedTransaction()
                emitAction(TransactionDetailsClientAction.Close)
            }
            is TransactionDetailsClientInput.LoadTransaction -> transactionState.loadDetailedTransaction(
                input.parentId,
                scope,
            )

            is TransactionDetailsClientInput.CancelTransaction -> {
                // launch returns without waiting for the coroutine, so the Loading button below is
                // applied while the cancel request may still be pending. The status screen is
                // reached only after cancelTransaction returns.
                scope.launch {
                    val success =
                        transactionsDomainActions.cancelTransaction(
                            externalId = input.externalId,
                            gateway = input.gateway,
                        )
                    // The result is stored before navigating, so TransactionState and the status
                    // screen payload carry the same success flag.
                    transactionState.setCancelTransactionStatus(success, input.externalId)
                    consumer(
                        TransactionDetailsClientAction.GoToStatusScreen(
                            CancelTransactionStatusScreenPayloadData(success),
                        ),
                    )
                }
                // onLoadedViewState passes the current loaded data to the setter. The setter
                // replaces the whole view state with a copy whose cancel button is in the Loading
                // state.
                viewStateFlow.value.onLoadedViewState { setCancelButtonLoading(it) }
            }
            is TransactionDetailsClientInput.ConfirmCancelTransaction -> {
                // Unlike CancelTransaction, this only swaps the button into its Confirm state; no
                // domain call is made.
                viewStateFlow.value.onLoadedViewState { setCancelButtonConfirm(it) }
            }
            TransactionDetailsClientInput.None -> {}
            is TransactionDetailsClientInput.GamePlaySummaryClick -> {
                emitAction(
                    TransactionDetailsClientAction.GamePlaySummaryClick(
                        input.casinoGameHistoryParams,
                    ),
                )
            }
        }
    }

    /**
     * Each setter builds new data from the snapshot it is given and wraps it with
     * toLoadedViewState. A change written to viewStateFlow between reading that snapshot and this
     * assignment would be overwritten.
     */
    private fun setCancelButtonLoading(currViewState: DetailedTransactionViewDataV2) {
        viewStateFlow.value =
            provider.updateCancelButtonViewState(
                currViewState,
                CancelWithdrawalButtonState.Loading,
            ).toLoadedViewState()
    }

    private fun setCancelButtonConfirm(currViewState: DetailedTransactionViewDataV2) {
        viewStateFlow.value =
            provider.updateCancelButtonViewState(
                currViewState,
                CancelWithdrawalButtonState.Confirm,
            ).toLoadedViewState()
    }
}
