package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * Both flags default to false when absent from JSON.
     */
    val preMatch: Boolean = false
    var matchCompleted: Boolean = false

    @Serializable
    @SerialName("RugbyunionSimpleMatchState")
    data class RugbyUnionSimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val clockRunningNow: Boolean? = null,
        val pointsFirstHalfA: Int? = null,
        val pointsFirstHalfB: Int? = null,
        val pointsSecondHalfA: Int? = null,
        val pointsSecondHalfB: Int? = null
    ) : MatchStateResponse()
}
