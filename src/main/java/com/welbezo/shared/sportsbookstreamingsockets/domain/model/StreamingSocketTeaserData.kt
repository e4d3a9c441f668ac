/*
 * Serializable teaser record tying a teaser id to selection ids, which must be present when
 * decoding, while pointsAvailable falls back to an empty list.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class StreamingSocketTeaserData(
    val teaserId: String,
    val selectionIds: List<Long>,
    val pointsAvailable: List<TeaserPointsSocketData> = emptyList()
)
