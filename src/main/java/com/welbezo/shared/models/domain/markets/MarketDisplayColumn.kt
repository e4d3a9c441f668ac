package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * Represents a display column in a market layout.
 *
 * @property name The display name of the column
 * @property codes The list of market codes that belong to this column
 */
@Serializable
data class MarketDisplayColumn(
    val name: String,
    val codes: List<String>
)
