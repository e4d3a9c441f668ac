package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// This file shows part 11 of 22 of the MatchStateResponse class: the American football
// match state variant, with its score fields, match status and period. Other parts of the
// class hold the remaining members.
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * Empty so that extension members can be declared on MatchStateResponse.Companion.
     */
    companion object

    /**
     * The JSON "subClass" field must equal "AmericanFootballSimpleMatchState" to decode into this
     * class. Every Int field must be present, while matchStatus and matchPeriod become null when
     * missing.
     */
    @Serializable
    @SerialName("AmericanFootballSimpleMatchState")
    data class FootballMatchState(
        val totalPointsA: Int,
        val totalPointsB: Int,
        val firstQuarterPointsA: Int,
        val firstQuarterPointsB: Int,
        val secondQuarterPointsA: Int,
        val secondQuarterPointsB: Int,
        val thirdQuarterPointsA: Int,
        val thirdQuarterPointsB: Int,
        val fourthQuarterPointsA: Int,
        val fourthQuarterPointsB: Int,
        val overTimePointsA: Int,
        val overTimePointsB: Int,
        val matchStatus: AmericanFootballMatchStatus? = null,
        val matchPeriod: List<String>? = null,
        val remainingTimeSecondsInPeriod: Int
    ) :
        MatchStateResponse()
}
