package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Match state of a sports event.
 * The "subClass" JSON field selects the sport-specific subclass.
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * Defaults to false when the JSON omits it. kotlinx.serialization still fills this body
     * property during decoding, even though it is a val.
     */
    val preMatch: Boolean = false
    var matchCompleted: Boolean = false

    /**
     * Every score field is required, so decoding fails if any is missing; only matchPeriod may be
     * absent (null). The "subClass" value must equal the SerialName, not the class name.
     */
    @Serializable
    @SerialName("BasketballSimpleMatchState")
    data class BasketballMatchState(
        val pointsA: Int,
        val pointsB: Int,
        val firstQuarterPointsA: Int,
        val secondQuarterPointsA: Int,
        val thirdQuarterPointsA: Int,
        val fourthQuarterPointsA: Int,
        val firstHalfPointsA: Int,
        val secondHalfPointsA: Int,
        val firstQuarterPointsB: Int,
        val secondQuarterPointsB: Int,
        val thirdQuarterPointsB: Int,
        val fourthQuarterPointsB: Int,
        val firstHalfPointsB: Int,
        val secondHalfPointsB: Int,
        val overTimePointsA: Int,
        val overTimePointsB: Int,
        val remainingTimeSecondsInPeriod: Int,
        var matchPeriod: List<String>? = null) : MatchStateResponse()

    /**
     * Every field may be missing from the JSON and then decodes as null.
     */
    @Serializable
    @SerialName("BeachvolleyballSimpleMatchState")
    data class BeachVolleyballSimpleMatchState(
        val setsA: Int? = null,
        val setsB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serve: String? = null) : MatchStateResponse()

    /**
     * Private constructor properties are still decoded, but only equals, hashCode and toString can
     * see them from outside.
     */
    @Serializable
    @SerialName("CricketSimpleMatchState")
    data class CricketSimpleMatchState(
        private val balls: Int? = null,
        private val ballsA: Int? = null,
        private val ballsB: Int? = null,
        private val extra: Int? = null,
        private val extrasA: Int? = null,
        private val extrasB: Int? = null,
        private val oversA: Int? = null,
        private val oversB: Int? = null,
        private val overs: Int? = null,
        private val runsA: Int? = null,
        private val runsB: Int? = null,
        private val runs4A: Int? = null,
        private val runs4B: Int? = null,
        private val runs6A: Int? = null,
        private val runs6B: Int? = null,
        private val wicket: Int? = null,
        private val wicketsA: Int? = null,
        private val wicketsB: Int? = null,
        private val inning: Int? = null,
        private val bat: String? = null
    ) : MatchStateResponse()
}
