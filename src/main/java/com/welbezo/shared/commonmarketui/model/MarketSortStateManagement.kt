/*
 * Stores market sort orders looked up by header id, alongside a mutable shouldUse flag.
 */
package com.welbezo.shared.commonmarketui.model

data class MarketSortStateManagement(
    var shouldUse: Boolean
) {
    private val marketSortOrder: MutableList<MarketSortOrder> = mutableListOf()

    fun getSortOrderByHeader(headerId: String): MarketSortOrder? = marketSortOrder.find { it.headerId == headerId }

    /**
     * Appends without replacing, so a lookup returns the earliest order added for a header.
     */
    fun setSortOrder(sortOrder: MarketSortOrder) {
        marketSortOrder.add(sortOrder)
    }
}
