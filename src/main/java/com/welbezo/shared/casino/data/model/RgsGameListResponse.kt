/*
 * Wraps the per-RGS game containers that the JSON carries under the key "ArrayList".
 */
package com.welbezo.shared.casino.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RgsGameListResponse(
    @SerialName("ArrayList")
    val rgsContainer: List<RgsGamesContainer>,
)
