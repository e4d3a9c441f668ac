/*
 * Holds one market filter option that ties a title and selection state to a card pack id.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class MarketFilterResponse(
    val cardPackId: String,
    val title: String,
    val isSelected: Boolean,
)
