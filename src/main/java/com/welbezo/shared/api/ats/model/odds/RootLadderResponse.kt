/*
 * Serializable wrapper carrying the root ladder as a list of item responses.
 */
package com.welbezo.shared.api.ats.model.odds

import kotlinx.serialization.Serializable

@Serializable
data class RootLadderResponse(
    val rootLadder: List<RootLadderItemResponse>
)
