package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * Represents a mapping between a market aggregation header and its corresponding code identifier
 */
@Serializable
data class MarketAggregationCode(
    val header: String,
    val code: String
)
