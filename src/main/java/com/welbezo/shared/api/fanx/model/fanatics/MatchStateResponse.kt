/*
 * Defines the data model for live match states as a sealed hierarchy that kotlinx.serialization
 * decodes by type. The decoder reads the "subClass" field of the JSON object and matches it
 * against each subclass's @SerialName. Each sport subclass is a plain data holder of per-side
 * counters, with names ending in A and B, plus sport-specific clocks, periods and serve markers.
 * All subclasses inherit two status flags, preMatch and matchCompleted, which matchStatus() packs
 * into a MatchStatus so callers can ask whether a match is pre-match, live or complete without
 * knowing the sport. Score is a nested helper type used by the Gaelic sports state, not a
 * subclass.
 */
package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator(discriminator = "subClass")
sealed class MatchStateResponse {
    /**
     * Defaults to true, so a subclass that does not override it reports pre-match; here only
     * TableTennisSimpleMatchState overrides it.
     */
    open val preMatch: Boolean = true
    /**
     * Starts false; because the setter is protected, outside code can read the flag but cannot
     * assign it.
     */
    open var matchCompleted: Boolean = false
        protected set

    /**
     * An empty companion still gives other code a MatchStateResponse.Companion receiver for
     * extension functions.
     */
    companion object

    /**
     * The discriminator value is "AflSimpleMatchState". Every score and clock field is nullable
     * with a null default, so keys missing from the payload decode to null instead of failing.
     */
    @Serializable
    @SerialName("AflSimpleMatchState")
    data class AussieRulesSimpleMatchState(
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val behindsA: Int? = null,
        val behindsB: Int? = null,
        val elapsedTimeSeconds: Int? = null,
    ) : MatchStateResponse()

  /**
   * Uses the same nullable-default pattern; serve and serveInFirstGame are kept as the strings
   * received.
   */
  @Serializable
  @SerialName("BadmintonSimpleMatchState")
  public data class BadmintonSimpleMatchState(
    val gamesA: Int? = null,
    val gamesB: Int? = null,
    val pointsA: Int? = null,
    val pointsB: Int? = null,
    val serve: String? = null,
    val serveInFirstGame: String? = null,
  ) : MatchStateResponse()

    @Serializable
    data class Score(
        val away: Int,
        val home: Int
    )

    // Basketball match state: score per quarter, half and overtime, with remaining time and match period.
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
     * Unlike the all-nullable sports, most fields here have no default: out, inning, strike, ball,
     * the three base flags, runs, extraInningsRuns and matchNumberOfInnings. A payload missing any
     * of them fails to decode. The optional topOfInning, bat and inningScores fall back to false,
     * null and an empty map.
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

    /**
     * matchClock and matchPeriod are nullable but have no default, so under the default Json
     * configuration their keys must be present even when the value is null. Here matchPeriod is a
     * single string, not the list used by other sports.
     */
    @Serializable
    @SerialName("GaelicSportsMatchState")
    data class GaelicSportsMatchState(
        val matchClock: String?,
        val matchPeriod: String?,
        val score: Score
    ) : MatchStateResponse()

    /**
     * The discriminator value spells "Beachvolleyball" with a lower-case v, and it must match the
     * payload exactly.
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
     * All twenty fields are nullable with null defaults. They cover per-side totals ending in A or
     * B and unsuffixed values such as balls, overs and wicket.
     */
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
        // Replaces the toString that the data class would generate. It lists every field in
        // constructor order and prints absent values as "null". For example,
        // CricketSimpleMatchState(runsA = 120, bat = "A") prints
        // "CricketSimpleMatchState(balls=null, ballsA=null, ..., runsA=120, ..., inning=null,
        // bat=A)".
        override fun toString(): String {
            // Each field is copied into a local of the same name, and the string template below
            // reads those locals, whose values equal the properties.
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
            // The pieces join into one line of "name=value" pairs separated by ", ".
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

    /**
     * Uses elapsedTimeSecs, while floorball and handball use elapsedTimeSeconds. The property name
     * is the JSON key, so the spelling must match the payload.
     */
    @Serializable
    @SerialName("FieldhockeySimpleMatchState")
    data class FieldHockeySimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstHalfA: Int? = null,
        val goalsFirstHalfB: Int? = null,
        val goalsSecondHalfA: Int? = null,
        val goalsSecondHalfB: Int? = null,
    ) : MatchStateResponse()

    /**
     * Splits goals over three periods rather than two halves; every field is nullable with a null
     * default.
     */
    @Serializable
    @SerialName("FloorballSimpleMatchState")
    data class FloorballSimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSeconds: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstPeriodA: Int? = null,
        val goalsFirstPeriodB: Int? = null,
        val goalsSecondPeriodA: Int? = null,
        val goalsSecondPeriodB: Int? = null,
        val goalsThirdPeriodA: Int? = null,
        val goalsThirdPeriodB: Int? = null,
    ) : MatchStateResponse()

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
        val remainingTimeSecondsInPeriod: Int
    ) :
        MatchStateResponse()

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

	/**
	 * Every counter is a non-null Int with no default, so decoding fails if any of them is
	 * missing; only matchPeriod may be absent. Both the remaining time in the period and the
	 * elapsed time are carried.
	 */
	@Serializable
	@SerialName("IcehockeySimpleMatchState")
	data class IceHockeyMatchState(
		val goalsA: Int,
		val goalsB: Int,
		val goalsFirstPeriodA: Int,
		val goalsFirstPeriodB: Int,
		val goalsSecondPeriodA: Int,
		val goalsSecondPeriodB: Int,
		val goalsThirdPeriodA: Int,
		val goalsThirdPeriodB: Int,
		val overtimeGoalsA: Int,
		val overtimeGoalsB: Int,
		val remainingTimeSecondsInPeriod: Int,
		val elapsedTimeSeconds: Int,
		val matchPeriod: List<String>? = null,
	) : MatchStateResponse()

    /**
     * Carries overall points as well as first- and second-half points, all nullable with null
     * defaults.
     */
    @Serializable
    @SerialName("RugbyleagueSimpleMatchState")
    data class RugbyLeagueSimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val clockRunningNow: Boolean? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val pointsFirstHalfA: Int? = null,
        val pointsFirstHalfB: Int? = null,
        val pointsSecondHalfA: Int? = null,
        val pointsSecondHalfB: Int? = null,
    ) : MatchStateResponse()

    /**
     * Has no overall pointsA or pointsB, so a side's total has to be summed from the half fields.
     * For example, pointsFirstHalfA = 10 and pointsSecondHalfA = 7 give 17 for side A.
     */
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

    /**
     * Holds only frame and point counts, all nullable.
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
     * "FootballSimpleMatchState" maps to this class, while FootballMatchState uses
     * "AmericanFootballSimpleMatchState". matchPeriod is the only field without a default. Absent
     * counters decode to 0 and absent flags to false rather than null, so a zero here cannot tell
     * "not sent" apart from "none yet".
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

    /**
     * Same field set and nullable defaults as the badminton state, under its own serial name.
     */
    @Serializable
    @SerialName("SquashSimpleMatchState")
    data class SquashSimpleMatchState(
        val gamesA: Int? = null,
        val gamesB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serve: String? = null,
        val serveInFirstGame: String? = null,
    ) : MatchStateResponse()

    /**
     * A snapshot of the two inherited flags. matchCompleted is private here, so callers read it
     * only through isComplete().
     */
    @Serializable
    data class MatchStatus(val preMatch: Boolean, private val matchCompleted: Boolean) {

        // Live means neither flag is set. preMatch=true gives false whatever the completion flag
        // is. preMatch=false with matchCompleted=false gives true, and preMatch=false with
        // matchCompleted=true gives false.
        fun isLive(): Boolean = !(preMatch || matchCompleted)

        fun isPreMatch(): Boolean = preMatch

        fun isComplete(): Boolean = matchCompleted
    }

    /**
     * Builds a new MatchStatus on each call from the current flag values, so a subclass override
     * of preMatch, such as the table tennis one, is honoured. With the base defaults, the result
     * is pre-match and not live.
     */
    fun matchStatus(): MatchStatus {
        return MatchStatus(
            preMatch = this.preMatch,
            matchCompleted = matchCompleted,
        )
    }

    /**
     * The order of the two annotations does not matter. gameScoreInGameN is a map from string keys
     * to inner maps of string keys to ints, kept as received.
     */
    @SerialName("TabletennisSimpleMatchState")
    @Serializable
    data class TableTennisSimpleMatchState(
        val gamesA: Int? = null,
        val gamesB: Int? = null,

        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serveInFirstGame: String? = null,
        val gameScoreInGameN: Map<String, Map<String, Int>>? = null,
    ) : MatchStateResponse() {
        // Table tennis states are never pre-match; matchCompleted keeps its default of false.
        override val preMatch: Boolean get() = false
    }

    /**
     * Sets, games, points, currentSetNo, acesA/acesB and dfA/dfB are required. onServeNow defaults
     * to an empty string rather than null, and the tie-break flags and setScores default to null.
     */
    @Serializable
    @SerialName("TennisSimpleMatchState")
    data class TennisMatchState(
        val setsA: Int,
        val setsB: Int,
        val gamesA: Int,
        val gamesB: Int,
        val pointsA: Int,
        val pointsB: Int,
        val onServeNow: String = "",
        val currentSetNo: Int ,
        val tieBreak: Boolean? = null,
        val superTieBreak: Boolean? = null,
        val setScores: Map<String, Map<String, Int>>? = null,
        val acesA: Int,
        val acesB: Int,
        val dfA: Int,
        val dfB: Int,
    ) : MatchStateResponse()

    /**
     * Matches the beach volleyball state's fields, except that onServeNow takes the place of
     * serve.
     */
    @Serializable
    @SerialName("VolleyballSimpleMatchState")
    data class VolleyballSimpleMatchState(
        val setsA: Int? = null,
        val setsB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val onServeNow: String? = null,
    ) : MatchStateResponse()
}
