/*
 * Groups market aggregation codes under a sport and a group name, in a form kotlinx.serialization
 * can encode.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
data class MarketAggregation(
    val sport: String,
    val groupName: String,
    val codes: List<MarketAggregationCode>
)
