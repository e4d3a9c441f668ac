/*
 * Routes actions from the transaction history filter sheet to callbacks. Close tells the
 * interactor that the bottom sheet closed, then runs onClose. ApplyFilters runs onApplyFilters and
 * then closeSheetCommand. None and FilterSelected do nothing here.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientAction
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor

data class TransactionHistoryFilterActionsCollector(
    private val interactor: TransactionHistoryFilterInteractor,
    private val onClose: () -> Unit,
    private val onApplyFilters: () -> Unit,
    private val closeSheetCommand: () -> Unit,
) {
    suspend operator fun invoke(action: TransactionHistoryFilterClientAction) {
        when (action) {
            TransactionHistoryFilterClientAction.Close -> {
                // The interactor gets BottomSheetClosed before onClose runs, so its handler has
                // seen the close before the caller reacts.
                interactor
                    .handler
                    .handleAction(TransactionHistoryFilterClientInput.BottomSheetClosed)
                onClose()
            }

            TransactionHistoryFilterClientAction.None,
            is TransactionHistoryFilterClientAction.FilterSelected -> {
                // Do nothing
            }

            TransactionHistoryFilterClientAction.ApplyFilters -> {
                onApplyFilters()
                closeSheetCommand()
            }
        }
    }
}
