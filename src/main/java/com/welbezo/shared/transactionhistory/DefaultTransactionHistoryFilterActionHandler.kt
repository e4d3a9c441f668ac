/*
 * Turns each filter bottom-sheet input into a call on the shared TransactionState, and for some
 * inputs sends an action back through the consumer. Applying filters and loading filter data are
 * suspending work launched in the given scope, so handleAction returns before that work finishes.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DefaultTransactionHistoryFilterActionHandler(
    override val consumer: (TransactionHistoryFilterClientAction) -> Unit,
    private val scope: CoroutineScope,
    private val state: TransactionState,
) : TransactionHistoryFilterActionHandler {

    override fun handleAction(input: TransactionHistoryFilterClientInput) {
        when (input) {
            TransactionHistoryFilterClientInput.ApplyFilters -> {
                scope.launch {
                    state.applyFilters()
                }
                // The sheet closes right away without waiting for the filters to be applied
                consumer(TransactionHistoryFilterClientAction.Close)
            }

            is TransactionHistoryFilterClientInput.FilterSelected -> {
                // A selection change only updates state. In this handler, nothing goes to the
                // consumer until ApplyFilters.
                state.selectFilter(input.filter, input.isSelected)
            }

            is TransactionHistoryFilterClientInput.SortSelected -> {
                state.selectSortDirection(input.sort)
            }

            TransactionHistoryFilterClientInput.ClearFilters -> {
                state.clearUserSelectedFilters()
            }

            // None passes straight through as a None action and leaves the state untouched.
            TransactionHistoryFilterClientInput.None -> {
                consumer(TransactionHistoryFilterClientAction.None)
            }

            TransactionHistoryFilterClientInput.BottomSheetClosed -> {
                state.onFilterBottomSheetClosed()
            }

            TransactionHistoryFilterClientInput.LoadFilterData -> {
                // Launched without waiting, so the load finishes after handleAction returns.
                scope.launch {
                    state.loadFilterAndSortData()
                }
            }
        }
    }

}
