package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.lazy.LazyListScope
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.model.TransactionHistoryFilterViewData

/**
 * Adds the sort section and the filter section to the list.
 */
fun LazyListScope.TransactionHistoryFilterSection(
    viewData: TransactionHistoryFilterViewData,
    interactor: TransactionHistoryFilterInteractor,
) {
    // Separate items keep the sort section above the filter section and let each compose lazily.
    item {
        TransactionHistorySortSectionContent(viewData, interactor)(this)
    }
    item {
        TransactionHistoryFilterSectionContent(viewData, interactor)(this)
    }
}

// Dispatches the action of the sort category whose id matches the selected option
fun sortOptionSelectedHandler(
    viewData: TransactionHistoryFilterViewData,
    interactor: TransactionHistoryFilterInteractor,
): (String) -> Unit = { option ->
    val sortCategory = viewData.sortCategories.firstOrNull { it.text.id == option }
    if (sortCategory != null) {
        // An option with no matching category id is ignored; if ids repeat, the first category
        // wins.
        interactor.handler.handleAction(sortCategory.action)
    }
}
