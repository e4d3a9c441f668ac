/*
 * Pairs the market categories with optional layout tabs, which default to empty.
 */
package com.welbezo.shared.commonmarkets.domain.model

import com.welbezo.shared.models.domain.markets.LayoutTab

data class MarketCategoriesData(
    val categories: List<MarketCategory>,
    val categoryTabs: List<LayoutTab> = emptyList()
)
