package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Base class for the sport-specific match state responses
 */
@Serializable
@JsonClassDiscriminator("subClass")
internal sealed class MatchStateResponse {

    /**
     * Match State Response for Darts
     */
    @Serializable
    @SerialName("DartSimpleMatchState")
    data class DartsSimpleMatchState(
        val setsA: Int? = null,
        val setsB: Int? = null,
        val legsA: Int? = null,
        val legsB: Int? = null,
        val currentLegPointsA: Int? = null,
        val currentLegPointsB: Int? = null,
        val playerAtOcheAtStartOfLeg: String? = null,
        val playerAtOcheNow: String? = null,
        val currentThreeDartScore: Int? = null,
        val n180SoFarA: Int? = null,
        val n180SoFarB: Int? = null,
        val first180InCurrentLeg: String? = null,
        val noOfDartsThrownInCurrentLegA: Int? = null,
        val noOfDartsThrownInCurrentLegB: Int? = null
    ) : MatchStateResponse()
}
