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
            groupTitle = filterViewData.sortTitle,
            textList = filterViewData.sortCategories.map { it.text },
            onClick = { index ->
                interactor
                    .handler
                    .handleAction(
                        TransactionHistoryFilterClientInput.SortSelected(filterViewData.sortCategories[index])
                    )
            }
        )
    }
}
