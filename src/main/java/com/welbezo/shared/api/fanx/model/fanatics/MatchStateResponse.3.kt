package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * These apply to every subtype and decode as false when absent from the JSON.
     */
    val preMatch: Boolean = false
    var matchCompleted: Boolean = false

    @Serializable
    data class Score(
        val away: Int,
        val home: Int
    )

    @Serializable
    @SerialName("BasketballSimpleMatchState")
    data class BasketballMatchState(
        val score: Score,
        val awayFouls: Int?,
        val awayTimeOuts: Int?,
        val ballHandler: String?,
        val ballLocation: String?,
        val homeFouls: Int?,
        val homeTimeOuts: Int?,
        val matchClock: String?,
        val matchPeriod: String?,
        val possession : String = "UNKNOWN"
    ) : MatchStateResponse()

    /**
     * Fields without defaults must be present, or decoding fails.
     */
    @Serializable
    @SerialName("BaseballSimpleMatchState")
    data class BaseballMatchState(
        val out: Int,
        val inning: Int,
        val strike: Int,
        val ball: Int,
        val base1: Boolean,
        val base2: Boolean,
        val base3: Boolean,
        val runs: BaseballInningScore,
        val extraInningsRuns: BaseballInningScore,
        val matchPeriod: List<String>? = null,
        val matchNumberOfInnings: Int,
        val topOfInning : Boolean = false,
        val bat : String? = null,
        val inningScores : Map<String, BaseballInningScore> = mapOf()
    ) : MatchStateResponse()

    @Serializable
    @SerialName("GaelicSportsMatchState")
    data class GaelicSportsMatchState(
        val matchClock: String?,
        val matchPeriod: String?,
        val score: Score
    ) : MatchStateResponse()

}
