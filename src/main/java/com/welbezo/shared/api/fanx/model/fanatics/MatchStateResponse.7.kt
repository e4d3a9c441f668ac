package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(value = "subClass")
sealed class MatchStateResponse {

    @Serializable
    @SerialName("CricketSimpleMatchState")
    data class CricketSimpleMatchState(
        val balls: Int? = null,
        val ballsA: Int? = null,
        val ballsB: Int? = null,
        val extra: Int? = null,
        val extrasA: Int? = null,
        val extrasB: Int? = null,
        val oversA: Int? = null,
        val oversB: Int? = null,
        val overs: Int? = null,
        val runsA: Int? = null,
        val runsB: Int? = null,
        val runs4A: Int? = null,
        val runs4B: Int? = null,
        val runs6A: Int? = null,
        val runs6B: Int? = null,
        val wicket: Int? = null,
        val wicketsA: Int? = null,
        val wicketsB: Int? = null,
        val inning: Int? = null,
        val bat: String? = null,
    ) : MatchStateResponse() {
        /**
         * Replaces the generated data-class toString, so a property added to the constructor
         * appears here only if added to this string by hand.
         */
        override fun toString(): String {
            val balls = balls
            val ballsA = ballsA
            val ballsB = ballsB
            val extra = extra
            val extrasA = extrasA
            val extrasB = extrasB
            val oversA = oversA
            val oversB = oversB
            val overs = overs
            val runsA = runsA
            val runsB = runsB
            val runs4A = runs4A
            val runs4B = runs4B
            val runs6A = runs6A
            val runs6B = runs6B
            val wicket = wicket
            val wicketsA = wicketsA
            val wicketsB = wicketsB
            val inning = inning
            val bat = bat
            return "CricketSimpleMatchState(balls=$balls" +
                    ", ballsA=$ballsA," +
                    " ballsB=$ballsB, extra=$extra," +
                    " extrasA=$extrasA, extrasB=$extrasB," +
                    " oversA=$oversA, oversB=$oversB, overs=$overs," +
                    " runsA=$runsA, runsB=$runsB, runs4A=$runs4A," +
                    " runs4B=$runs4B, runs6A=$runs6A, runs6B=$runs6B," +
                    " wicket=$wicket, wicketsA=$wicketsA, wicketsB=$wicketsB," +
                    " inning=$inning, bat=$bat)"
        }
    }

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
