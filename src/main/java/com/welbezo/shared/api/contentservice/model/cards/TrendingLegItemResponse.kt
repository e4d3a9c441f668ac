/*
 * Holds one bet leg of a trending card.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Decoding requires title and data; description and logo default to null.
 */
@Serializable
data class TrendingLegItemResponse(
    val title: String,
    val description: String? = null,
    val logo: String? = null,
    val data: CardsDataResponse,
)
