/*
 * Models the live score of an event as one immutable data class per sport under a sealed base, so
 * a when used as an expression must cover every subclass. Every subclass takes preMatch and
 * matchCompleted first and then its sport's own counters, while the base exposes only those two
 * flags. Decoding goes through MatchStateSerializer on the base class. Each subclass is also
 * @Serializable, so it has a generated serializer whose required fields are exactly those without
 * defaults. NoMatchState is the one case with no annotation and no fields of its own.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * The live score state of a sporting event, one subclass per sport. The fields follow the sport's
 * MatchStateResponse, with the event's preMatch and matchCompleted flags carried in front; the
 * "subClass" of the JSON picks the subclass (see MatchStateSerializer).
 */
@Serializable(with = MatchStateSerializer::class)
sealed class MatchState {
    /**
     * Both flags are abstract, so each data class supplies them as its first two constructor
     * properties and NoMatchState as constants; callers can read them from any MatchState without
     * a type check.
     */
    abstract val preMatch: Boolean
    abstract val matchCompleted: Boolean

    /**
     * All score fields are nullable with null defaults, so the generated serializer accepts JSON
     * that omits any of them and a reader must treat null as not reported rather than zero;
     * points, goals and behinds come as separate pairs for side A and side B.
     */
    @Serializable
    data class AussieRulesSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val behindsA: Int? = null,
        val behindsB: Int? = null,
        val elapsedTimeSeconds: Int? = null
    ) : MatchState()

    /**
     * Games and points per side plus two serve fields kept as raw strings; every field after the
     * two flags may be absent and then decodes as null.
     */
    @Serializable
    data class BadmintonSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val gamesA: Int? = null,
        val gamesB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serve: String? = null,
        val serveInFirstGame: String? = null
    ) : MatchState()

    /**
     * Unlike the simple states, the out, inning, strike, ball, base and run fields have no default
     * and are required. The bases are three occupied-or-not flags. When missing, topOfInning falls
     * back to false and inningScores to an empty map.
     */
    @Serializable
    data class BaseballMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
        val topOfInning: Boolean = false,
        val bat: String? = null,
        val inningScores: Map<String, BaseballInningScore> = mapOf()
    ) : MatchState()

    /**
     * Every score and the clock are required ints. Quarter, half and overtime points are stored
     * per side beside the totals pointsA and pointsB. This class holds them as sent and computes
     * no total from them.
     */
    @Serializable
    data class BasketballMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
        val matchPeriod: List<String>? = null
    ) : MatchState()

    /**
     * Sets, points and the serving side, all optional.
     */
    @Serializable
    data class BeachVolleyballSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val setsA: Int? = null,
        val setsB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serve: String? = null
    ) : MatchState()

    /**
     * Per-side counters with A and B suffixes sit beside unsuffixed ones such as balls, overs,
     * extra, wicket and inning. All are optional, so an unsuffixed count may be null while the
     * per-side ones are set.
     */
    @Serializable
    data class CricketSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
        val bat: String? = null
    ) : MatchState()

    /**
     * Set, leg and current-leg counters per side, who is at the oche kept as strings, and 180
     * counts per side; all optional.
     */
    @Serializable
    data class DartsSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
    ) : MatchState()

    /**
     * The clock is named elapsedTimeSecs here, as in the rugby states, whereas the Aussie rules,
     * floorball, handball, ice hockey and soccer states use elapsedTimeSeconds; code reading the
     * clock across sports has to name the field per class.
     */
    @Serializable
    data class FieldHockeySimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstHalfA: Int? = null,
        val goalsFirstHalfB: Int? = null,
        val goalsSecondHalfA: Int? = null,
        val goalsSecondHalfB: Int? = null
    ) : MatchState()

    /**
     * Goals for three periods per side plus totals and the clock, all optional; matchPeriod is a
     * list of strings taken as sent.
     */
    @Serializable
    data class FloorballSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val matchPeriod: List<String>? = null,
        val elapsedTimeSeconds: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstPeriodA: Int? = null,
        val goalsFirstPeriodB: Int? = null,
        val goalsSecondPeriodA: Int? = null,
        val goalsSecondPeriodB: Int? = null,
        val goalsThirdPeriodA: Int? = null,
        val goalsThirdPeriodB: Int? = null
    ) : MatchState()

    /**
     * Totals, four quarters, overtime per side and the remaining clock are required; matchStatus
     * and matchPeriod are the only optional fields.
     */
    @Serializable
    data class FootballMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
    ) : MatchState()

    /**
     * Goals per half and in overtime per side, with an optional running-clock flag; a null
     * clockRunningNow means not reported, which differs from false.
     */
    @Serializable
    data class HandballSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
        val overtimeGoalsB: Int? = null
    ) : MatchState()

    /**
     * All goal and clock fields are required, including both remaining and elapsed seconds; only
     * matchPeriod may be missing.
     */
    @Serializable
    data class IceHockeyMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
        val matchPeriod: List<String>? = null
    ) : MatchState()

    /**
     * Points in total and per half plus the clock, all optional.
     */
    @Serializable
    data class RugbyLeagueSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val clockRunningNow: Boolean? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val pointsFirstHalfA: Int? = null,
        val pointsFirstHalfB: Int? = null,
        val pointsSecondHalfA: Int? = null,
        val pointsSecondHalfB: Int? = null
    ) : MatchState()

    /**
     * Unlike the league state, this holds per-half points but no total points field, so any total
     * has to come from the halves.
     */
    @Serializable
    data class RugbyUnionSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val clockRunningNow: Boolean? = null,
        val pointsFirstHalfA: Int? = null,
        val pointsFirstHalfB: Int? = null,
        val pointsSecondHalfA: Int? = null,
        val pointsSecondHalfB: Int? = null
    ) : MatchState()

    /**
     * Counters default to 0 and clockRunningNow to false, so absent fields decode as zero rather
     * than null; matchPeriod has no default and must be present. Goals and totalPoints per side
     * are separate fields, and matchTime and addedPeriodTime are optional strings.
     */
    @Serializable
    data class SoccerMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
    ) : MatchState()

    /**
     * Frames and current points per side, all optional.
     */
    @Serializable
    data class SnookerSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val framesA: Int? = null,
        val framesB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null
    ) : MatchState()

    /**
     * Same fields and defaults as the badminton state, but a distinct type, so a when over
     * MatchState handles the two sports in separate branches.
     */
    @Serializable
    data class SquashSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val gamesA: Int? = null,
        val gamesB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serve: String? = null,
        val serveInFirstGame: String? = null
    ) : MatchState()

    /**
     * Games and points are required, and gameScoreInGameN is a required nested map from string
     * keys to string-keyed counts; only serveInFirstGame is optional.
     */
    @Serializable
    data class TableTennisSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val gamesA: Int,
        val gamesB: Int,
        val pointsA: Int,
        val pointsB: Int,
        val serveInFirstGame: String? = null,
        val gameScoreInGameN: Map<String, Map<String, Int>>
    ) : MatchState()

    /**
     * Sets, games, points, the current set, aces and dfA/dfB per side are required. The tie-break
     * flags and setScores are nullable, and onServeNow has a default, so it may be absent from the
     * JSON.
     */
    @Serializable
    data class TennisMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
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
        val dfB: Int
    ) : MatchState()

    /**
     * Same shape as the beach volleyball state, but the serving side is named onServeNow.
     */
    @Serializable
    data class VolleyballSimpleMatchState(
        override val preMatch: Boolean,
        override val matchCompleted: Boolean,
        val setsA: Int? = null,
        val setsB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val onServeNow: String? = null
    ) : MatchState()

    /**
     * A sport without a score state of its own.
     */
    data object NoMatchState : MatchState() {
        // Constants: a sport without score data reports not started and not completed to any
        // caller that checks these flags.
        override val preMatch: Boolean = true
        override val matchCompleted: Boolean = false
    }
}
