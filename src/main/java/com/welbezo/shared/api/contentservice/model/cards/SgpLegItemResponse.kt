/*
 * Serializable leg item whose highlighted and icon fields fall back to false and null when missing
 * from input.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class SgpLegItemResponse(
    val title: String,
    val subtitle: String,
    val highlighted: Boolean = false,
    val icon: String? = null,
    val data: CardsDataResponse,
)
