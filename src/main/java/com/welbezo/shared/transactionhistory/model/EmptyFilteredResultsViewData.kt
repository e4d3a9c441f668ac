/*
 * Holds the title, subtitle and update-filters button shown when filtered transaction results are
 * empty.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData

public data class EmptyFilteredResultsViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData,
    val updateFiltersButton: ButtonViewData,
)
