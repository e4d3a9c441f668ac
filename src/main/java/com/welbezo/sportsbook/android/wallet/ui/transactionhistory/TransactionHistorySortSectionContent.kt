/*
 * Renders the sort options of the transaction history sheet as a selectable text group. On a tap,
 * it passes the matching category's stored action to the interactor's handler unchanged.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import com.welbezo.shared.ui.components.filters.MultiSelectableTextGroup

data class TransactionHistorySortSectionContent(
    val filterViewData: TransactionHistoryFilterViewData,
    val interactor: TransactionHistoryFilterInteractor,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        MultiSelectableTextGroup(
            title = filterViewData.sortTitle,
            options = filterViewData.sortCategories.map { it.text },
            onOptionSelected = { id ->
                // The tapped option is found by its id; its category carries the SortSelected input.
                interactor
                    .handler
                    .handleAction(
                        filterViewData.sortCategories.first { it.text.id == id }.action
                    )
            }
        )
    }
}
