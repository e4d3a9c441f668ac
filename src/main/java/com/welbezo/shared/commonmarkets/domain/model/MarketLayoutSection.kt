/*
 * Serializable named section holding an ordered list of market group layouts.
 */
package com.welbezo.shared.commonmarkets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketLayoutSection(
    val name: String,
    val groups: List<MarketGroupLayout>
)
