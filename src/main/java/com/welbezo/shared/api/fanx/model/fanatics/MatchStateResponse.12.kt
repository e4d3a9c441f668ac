package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    // ---- Football ----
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
        val remainingTimeSecondsInPeriod: Int,
    ) : MatchStateResponse()

    // ---- Handball ----
    @Serializable
    @SerialName("HandballSimpleMatchState")
    data class HandballSimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSeconds: Int? = null,
        val clockRunningNow: Boolean? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstHalfA: Int? = null,
        val goalsFirstHalfB: Int? = null,
        val goalsSecondHalfA: Int? = null,
        val goalsSecondHalfB: Int? = null,
        val overtimeGoalsA: Int? = null,
        val overtimeGoalsB: Int? = null,
    ) : MatchStateResponse()

}
