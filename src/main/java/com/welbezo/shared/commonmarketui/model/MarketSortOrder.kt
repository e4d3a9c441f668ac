/*
 * Records, for one header id, the ordered market and selection ids.
 */
package com.welbezo.shared.commonmarketui.model

data class MarketSortOrder(
    val headerId: String,
    val marketIds: List<String>,
    val selectionIds: List<String>
)
