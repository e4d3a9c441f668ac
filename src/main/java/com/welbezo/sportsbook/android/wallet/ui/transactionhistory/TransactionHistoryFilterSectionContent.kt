/*
 * Renders the filter part of the transaction history sheet with one checkbox per filter category.
 * Each toggle becomes a FilterSelected input, sent straight to the interactor's handler with the
 * category's filter and the new checked value.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData
import com.welbezo.shared.ui.components.filters.FilterSectionComponent

data class TransactionHistoryFilterSectionContent(
    val filterViewData: TransactionHistoryFilterViewData,
    val interactor: TransactionHistoryFilterInteractor,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        FilterSectionComponent(
            title = filterViewData.filterTitle,
            subTitle = filterViewData.filterSubTitle,
            filters = filterViewData.filterCategories.map { it.checkbox },
            onFilterChanged = { filterId, checked ->
                // The toggled checkbox is found by its id; its category names the transaction
                // category to select or clear.
                interactor
                    .handler
                    .handleAction(
                        TransactionHistoryFilterClientInput.FilterSelected(
                            filterViewData.filterCategories.first { it.checkbox.id == filterId }.action.filter,
                            checked
                        )
                    )
            },
        )
    }

}
