package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class SportingEventScoreStateData {

    open val homeScore: Int? = null
    open val awayScore: Int? = null

    /**
     * Builds the score from the two properties, so home 3 and away 1 gives "3-1"; a null score
     * prints as "null".
     */
    val scoreLabel: String
        get() = "$homeScore-$awayScore"

    /**
     * Both scores are transient, so they are never written, and a decoded instance always has 0-0
     * until it is set in code.
     */
    @Serializable
    data class BaseballEventScoreData(

        @Transient override val homeScore: Int = 0,
        @Transient override val awayScore: Int = 0,

        @SerialName("m") val inningPeriod: BaseballInningPeriod = BaseballInningPeriod.UNKNOWN,
        @SerialName("g") val balls: Int = 0,
        @SerialName("s") val strikes: Int = 0,
        @SerialName("o") val outs: Int = 0,
        @SerialName("n") val currentInning: Int = 0,

        // first base
        @SerialName("f") val firstBase: Boolean = false,
        // second base
        @SerialName("sb") val secondBase: Boolean = false,
        // third base
        @SerialName("t") val thirdBase: Boolean = false

    ): SportingEventScoreStateData()

    @Serializable
    data class IceHockeyEventScoreData(

        // Scores are serialized by the base class; decoded instances keep the default here
        @Transient override val homeScore: Int? = 0,
        @Transient override val awayScore: Int? = 0,

        val matchPeriod: IceHockeyMatchPeriod = IceHockeyMatchPeriod.UNKNOWN,
        val homeGoalsByPeriod: List<Int> = emptyList(),
        val awayGoalsByPeriod: List<Int> = emptyList(),
        val homeOverTimeGoals: Int = 0,
        val awayOverTimeGoals: Int = 0,
        val remainingTimeSecondsInPeriod: Int = 0,
        val elapsedTimeSeconds: Int = 0

    ): SportingEventScoreStateData()

    companion object {}
}
