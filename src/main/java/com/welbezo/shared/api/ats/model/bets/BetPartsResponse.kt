/*
 * Wraps a list of bet parts for serialization; a missing list decodes as an empty one.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class BetPartsResponse(
    val betPart: List<BetPartResponse> = emptyList(),
)
