/*
 * Serializable description of how a market group is laid out; each group can hold child groups of
 * the same type, forming a tree of layouts.
 */
package com.welbezo.shared.commonmarkets.domain.model

import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import kotlinx.serialization.Serializable

@Serializable
data class MarketGroupLayout(
    val nameOverride: String? = null,
    val type: MarketGroupDisplayType,
    val keyMarket: Boolean,
    val codes: List<String>,
    val eventId: String,
    val groups: List<MarketGroupLayout> = emptyList(),
    val display: MarketDisplayLayoutSourceData? = null
)
