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
            subtitle = filterViewData.filterSubTitle,
            checkboxList = filterViewData.filterCategories.map { it.checkbox },
            onCheckedChange = { index, checked ->
                interactor
                    .handler
                    .handleAction(
                        TransactionHistoryFilterClientInput.FilterSelected(
                            filterViewData.filterCategories[index],
                            checked
                        )
                    )
            },
        )
    }

}
