/*
 * A sealed result type whose Fulfilled case carries one market category.
 */
package com.welbezo.shared.commonmarkets.domain.model

sealed class MarketCategoryResult {
    data class Fulfilled(
        val category: MarketCategory
    ) : MarketCategoryResult()
}
