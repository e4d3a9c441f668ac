/*
 * Maps inputs from the transaction history screen to a TransactionState change, an emitted
 * navigation action, or both. Every branch runs synchronously and only makes these calls.
 * CloseClicked clears the loaded transactions before emitting Close, and FilterClicked notifies
 * TransactionState before navigating to the filter screen.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.repository.TransactionState

class DefaultTransactionHistoryActionHandler(
    override val consumer: (TransactionHistoryClientAction) -> Unit,
    private val transactionState: TransactionState,
) : TransactionHistoryActionHandler {
    override fun handleAction(input: TransactionHistoryClientInput) {
        when (input) {
            TransactionHistoryClientInput.CloseClicked -> {
                transactionState.clearTransactions()
                emitAction(TransactionHistoryClientAction.Close)
            }
            TransactionHistoryClientInput.CloseDetailTransaction -> {
                // Only clears the detailed transaction; unlike CloseClicked, nothing is emitted.
                transactionState.clearDetailedTransaction()
            }
            TransactionHistoryClientInput.CloseFilters -> {
                emitAction(TransactionHistoryClientAction.CloseBottomSheet)
            }
            TransactionHistoryClientInput.DepositClicked -> {
                emitAction(
                    TransactionHistoryClientAction.GoToDeposit,
                )
            }
            TransactionHistoryClientInput.WithdrawClicked -> {
                emitAction(
                    TransactionHistoryClientAction.GoToWithdraw,
                )
            }
            is TransactionHistoryClientInput.TransactionClicked -> {
                emitAction(
                    TransactionHistoryClientAction.GoToTransactionDetail(input.sid),
                )
            }
            is TransactionHistoryClientInput.LoadNextPage -> {
                // The page to load comes from the input itself, so this handler does not track
                // paging.
                transactionState.loadNextPage(input.nextPage)
            }
            TransactionHistoryClientInput.FilterClicked -> {
                transactionState.filterTapped()
                emitAction(
                    TransactionHistoryClientAction.GoToFilter,
                )
            }
            TransactionHistoryClientInput.ApplyFiltersClicked -> {
                // Applying filters only updates TransactionState; closing the filter sheet is the
                // separate CloseFilters input.
                transactionState.applyFilters()
            }
        }
    }
}
