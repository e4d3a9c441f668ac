/*
 * Pairs the checkbox shown for one filter with the FilterSelected client input linked to it.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.core.commonui.CheckboxViewData
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import kotlinx.serialization.Serializable

@Serializable
data class FilterCategoryViewData(
    val checkbox: CheckboxViewData,
    val action: TransactionHistoryFilterClientInput.FilterSelected
)
