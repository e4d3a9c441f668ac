package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Polymorphic match state; the concrete type is chosen by the "subClass" JSON field.
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse(val preMatch: Boolean = false, var matchCompleted: Boolean = false) {

    /**
     * Every score is nullable with a null default, so absent fields decode as null rather than 0.
     */
    @Serializable
    @SerialName("SnookerSimpleMatchState")
    data class SnookerSimpleMatchState(
        val framesA: Int? = null,
        val framesB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
    ): MatchStateResponse()

    /**
     * Decoded when "subClass" is "FootballSimpleMatchState", not the Kotlin class name, so
     * changing that name breaks decoding. matchPeriod has no default, so a payload without it
     * fails, while missing counters fall back to 0.
     */
    @Serializable
    @SerialName("FootballSimpleMatchState")
    data class SoccerMatchState(
        val totalPointsB: Int = 0,
        val totalPointsA: Int = 0,
        val clockRunningNow: Boolean = false,
        val matchPeriod: List<String>,
        val elapsedTimeSeconds: Int = 0,
        val goalsA: Int = 0,
        val goalsB: Int = 0,
        val cornersA: Int = 0,
        val cornersB: Int = 0,
        val yellowCardsA: Int = 0,
        val yellowCardsB: Int = 0,
        val redCardsA: Int = 0,
        val redCardsB: Int = 0,
        val firstHalfGoalsA: Int = 0,
        val firstHalfGoalsB: Int = 0,
        val secondHalfGoalsA: Int = 0,
        val secondHalfGoalsB: Int = 0,
        val matchTime: String? = null,
        val addedPeriodTime: String? = null,
    ): MatchStateResponse()
}
