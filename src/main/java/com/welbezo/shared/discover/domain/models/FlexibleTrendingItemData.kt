/*
 * Holds a required title, subtitle and leg count, optional table and header hex colors, one market
 * reference and string-keyed display overrides.
 */
package com.welbezo.shared.discover.domain.models

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

data class FlexibleTrendingItemData(
    val title: String,
    val subtitle: String,
    val legCount: Int,
    val tableColorHex: String?,
    val headerColorHex: String?,
    val marketReferences: MarketDisplayReference,
    val marketOverrides: Map<String, TrendingDisplayOverride>
)
