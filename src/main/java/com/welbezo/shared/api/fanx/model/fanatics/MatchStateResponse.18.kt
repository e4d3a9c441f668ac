package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JSON objects pick their subtype by the "subClass" field, so "FootballSimpleMatchState" maps to
 * SoccerMatchState. Every field except matchPeriod has a default, so a payload without matchPeriod
 * fails to decode.
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    
    /**
     * Soccer-specific match state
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
        val addedPeriodTime: String? = null
    ) : MatchStateResponse()
    
}
