package com.welbezo.shared.casinogamehistory.model

import com.welbezo.shared.commonui.components.TextItemViewData

/**
 * View model for one section of the transaction details: a title and its info items.
 */
data class TransactionDetailItemViewData(
    val title: TextItemViewData,
    val items: List<InfoItemViewData>,
)
