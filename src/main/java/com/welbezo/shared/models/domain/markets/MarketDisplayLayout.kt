package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * Represents a display layout configuration for markets.
 *
 * @property name The name of the layout
 * @property columns The list of display columns and their associated market codes
 * @property steps Optional number of steps for the layout
 */
@Serializable
data class MarketDisplayLayout(
    val name: String,
    val columns: List<MarketDisplayColumn>,
    val steps: Int? = null
)
