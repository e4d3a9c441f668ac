/*
 * Pairs the selectable text shown for one sort option with the SortSelected client input linked to
 * it, encodable through kotlinx.serialization.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.commonui.components.SelectableTextItemViewData
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import kotlinx.serialization.Serializable

@Serializable
data class SortCategoryViewData(
    val text: SelectableTextItemViewData,
    val action: TransactionHistoryFilterClientInput.SortSelected
)
