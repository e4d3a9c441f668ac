/*
 * Serializable display settings for a market card; every field may be absent when decoding.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class MarketCardCustomDisplayResponse(
    val marketCardType: String? = null,
    val rowsVisible: Int? = null,
    val groupName: String? = null,
    val columns: List<MarketCardCustomDisplayColumnResponse>? = emptyList(),
    val steps: Int? = null
)
