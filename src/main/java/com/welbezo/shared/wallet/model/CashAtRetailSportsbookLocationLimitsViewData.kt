/*
 * Pairs a title and a content text item for a location's limits.
 */
package com.welbezo.shared.wallet.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class CashAtRetailSportsbookLocationLimitsViewData (
    val title: TextItemViewData,
    val content: TextItemViewData
)
