/*
 * Serializable expansion data with no defaults, so every field must be present when decoding.
 */
package com.welbezo.shared.commonmarketui.model.betleg

import kotlinx.serialization.Serializable

@Serializable
data class BetLegExpansionDetails(
    val id: String,
    val initialLegCount: Int,
    val expansionText: String
)
