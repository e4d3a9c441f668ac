package com.welbezo.shared.casinogamehistory.model

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * View model that lists the Transaction Detail information. This holds a
 * title and a list of detail sections.
 */
data class TransactionDetailViewData(
    val title: TextItemViewData,
    val items: List<TransactionDetailItemViewData>,
)
