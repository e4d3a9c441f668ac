/*
 * Describes one market category with its bets, an optional color and tab index, and nested lazy
 * subcategories.
 */
package com.welbezo.shared.commonmarkets.domain.model

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

data class MarketCategory(
    val id: String,
    val title: String,
    val bets: List<MarketDisplayReference>,
    val color: String? = null,
    val categories: List<LazyMarketCategory> = emptyList(),
    val tabIndex: Int? = null
)
