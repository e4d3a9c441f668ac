package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "subClass" field selects the subtype by its SerialName, such as
 * "VolleyballSimpleMatchState".
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * Body properties are still serialized; when absent from JSON they stay false.
     */
    val preMatch: Boolean = false
    var matchCompleted: Boolean = false

    @Serializable
    @SerialName("VolleyballSimpleMatchState")
    data class VolleyballSimpleMatchState(
        val setsA: Int? = null,
        val setsB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val onServeNow: String? = null,
    ) : MatchStateResponse()
}
