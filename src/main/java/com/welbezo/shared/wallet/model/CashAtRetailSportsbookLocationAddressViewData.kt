/*
 * Pairs a title with content text; both are required and non-null.
 */
package com.welbezo.shared.wallet.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class CashAtRetailSportsbookLocationAddressViewData(
    val title: TextItemViewData,
    val content: TextItemViewData
)
