package com.welbezo.shared.commonmarkets.domain.usecase

/**
 * Configuration for displaying a market
 */
data class MarketDisplayConfig(
    val id: String,
    val typeKey: TypeKey,
    val categorizeKeys: CategorizeKey,
    val sortKeys: SortKey,
)
