/*
 * Holds live score state for several sports in one serializable sealed hierarchy, so a single
 * field can hold any sport's data and kotlinx.serialization picks the subtype from a class
 * discriminator. The base constructor carries nullable home and away totals. Five subtypes
 * re-declare those totals as transient constructor parameters and forward them to the base, while
 * tennis and table tennis compute them from player score objects. scoreLabel reads the totals
 * through the overriding getters, so every subtype gets a label without code of its own.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class SportingEventScoreStateData(
    open val homeScore: Int? = null,
    open val awayScore: Int? = null,
){

    /**
     * Both totals keep the base default of null, so scoreLabel gives "null-null".
     */
    @Serializable
    data object None : SportingEventScoreStateData()

    /**
     * Here the totals default to 0, not null, and nothing sums homeScoresList or awayScoresList
     * into them, so a caller must keep the lists and totals consistent.
     */
    @Serializable
    data class BaseballEventScoreData(
        @Transient override val homeScore: Int? = 0,
        @Transient override val awayScore: Int? = 0,
        val homeScoresList: List<Int> = emptyList(),
        val awayScoresList: List<Int> = emptyList(),
        val strike: Int = 0,
        val ball: Int = 0,
        val out: Int = 0,
        val bat: String = "",
        val inning: Int = 0,
        val runs: List<Int> = emptyList(),
        val base1: Boolean = false,
        val base2: Boolean = false,
        val base3: Boolean = false,
        val homeExtraInningScore: Int = 0,
        val awayExtraInningScore: Int = 0,
        val matchPeriod: BaseballMatchPeriod = BaseballMatchPeriod.UNKNOWN,
        val matchNumberOfInnings: Int = 0,
        val topOfInning: Boolean = false,
    ) : SportingEventScoreStateData(homeScore, awayScore)

    /**
     * The getter calls the overriding getters, so a soccer state with 2 and 1 gives "2-1" and a
     * tennis state gives sets won. A cricket subtype that does not override the totals gives
     * "null-null".
     */
    val scoreLabel: String
        get() = "$homeScore-$awayScore"

    /**
     * Quarter, half and overtime figures are stored beside the totals, and nothing here checks
     * that they agree.
     */
    @Serializable
    data class BasketballEventScoreData(
        // The scores are serialized through the base class properties
        @Transient override val homeScore: Int? = 0,
        @Transient override val awayScore: Int? = 0,
        val homeScoresByQuarter: List<Int> = emptyList(),
        val awayScoresByQuarter: List<Int> = emptyList(),
        val homeScoresByHalf: List<Int> = emptyList(),
        val awayScoresByHalf: List<Int> = emptyList(),
        val homeOverTimePoints: Int = 0,
        val awayOverTimePoints: Int = 0,
        val remainingTimeSecondsInPeriod: Int = 0,
        val matchPeriod: BasketballMatchPeriod = BasketballMatchPeriod.UNKNOWN
    ) : SportingEventScoreStateData(homeScore, awayScore)

    /**
     * Nothing is passed to the base constructor, so the totals stay null unless a subtype
     * overrides them.
     */
    @Serializable
    sealed class CricketEventScoreData : SportingEventScoreStateData() {
        abstract val score: List<CricketScore>

        /**
         * The fields are private, but the generated equals, hashCode, toString and serializer
         * still use them.
         */
        @Serializable
        data class CricketScore(
            private val wickets: Int,
            private val over: Double,
            private val overScore: String,
        )
    }

  /**
   * Every field has a default, so each one is optional when decoding. down and matchPeriod fall
   * back to UNKNOWN, and possessionTeamID and side fall back to an empty string.
   */
  @Serializable
  data class FootballEventScoreData(
      // Serialized through the base class properties
      @Transient override val homeScore: Int? = 0,
      @Transient override val awayScore: Int? = 0,

      // ID of team with possession
      val possessionTeamID: String = "",
      // Current period of the match
      val matchPeriod: AmericanFootballMatchPeriod = AmericanFootballMatchPeriod.UNKNOWN,
      // Scores broken down by quarter
      val homeScoresByQuarter: List<Int> = emptyList(),
      val awayScoresByQuarter: List<Int> = emptyList(),

      // Overtime scores
      val homeOverTimeScore: Int = 0,
      val awayOverTimeScore: Int = 0,

      // Match state information
      val remainingTimeSecondsInPeriod: Int = 0,
      val side: String = "",
      val yardLine: Int = 0,
      val down: AmericanFootballDown = AmericanFootballDown.UNKNOWN,
      val yardsRemainingForDrive: Int = 0,
  ) : SportingEventScoreStateData(homeScore, awayScore)

    /**
     * elapsedTimeSeconds and remainingTimeSecondsInPeriod are stored independently, and neither is
     * derived from the other.
     */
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

    ): SportingEventScoreStateData(homeScore, awayScore)

    // The overridden scores are not serialized by this subtype; the base class serializes its own copies.
    @Serializable
    data class SoccerEventScoreData(
        @Transient
        override val homeScore: Int = 0,
        @Transient
        override val awayScore: Int = 0,
        val matchPeriod: SoccerMatchPeriod = SoccerMatchPeriod.UNKNOWN,
        val homeFirstHalfGoals: Int,
        val awayFirstHalfGoals: Int,
        val homeSecondHalfGoals: Int,
        val awaySecondHalfGoals: Int,
        val homeCorners: Int = 0,
        val awayCorners: Int = 0,
        val homeRedCards: Int = 0,
        val awayRedCards: Int = 0,
        val homeYellowCards: Int = 0,
        val awayYellowCards: Int = 0,
        val elapsedTimeSeconds: Int = 0,
        val matchTime: String = "--:--",
        val addedPeriodTime: String = ""
    ) : SportingEventScoreStateData(homeScore, awayScore)

  /**
   * currentGameNumber converts keys with toInt before taking the maximum, so keys "1", "2" and
   * "10" give 10, not the string maximum "2". A non-numeric key makes toInt throw.
   */
  @Serializable
  data class TableTennisEventScoreData(
    val homePlayerScore: TableTennisPlayerScore = TableTennisPlayerScore(),
    val awayPlayerScore: TableTennisPlayerScore = TableTennisPlayerScore(),
    val gameScores: Map<String, Map<String, Int>> = emptyMap<String, Map<String, Int>>(),
  ) : SportingEventScoreStateData() {
    // This getter has no backing field, so it is recomputed on each read, is not serialized, and
    // makes scoreLabel show current game points.
    override val homeScore: Int
      get() = homePlayerScore.currentGamePoints
    override val awayScore: Int
      get() = awayPlayerScore.currentGamePoints

    // Highest game number among the keys of gameScores, or null when there are none.
    val currentGameNumber: Int?
      get() = gameScores.keys.maxOfOrNull { it.toInt() }
  }

    /**
     * The totals are sets taken from the player score objects. homeSetScores and awaySetScores
     * follow the map's iteration order, so {"1": {"A": 6, "B": 4}, "2": {"B": 6}} gives [6, 0] and
     * [4, 6].
     */
    @Serializable
    data class TennisEventScoreData(
        val homePlayerScore: TennisPlayerScore = TennisPlayerScore(),
        val awayPlayerScore: TennisPlayerScore = TennisPlayerScore(),
        val onServeNow: ParticipantType = ParticipantType.UNKNOWN,
        val currentSetNo: Int = 0,
        val tieBreaker: Boolean = false,
        val superTieBreaker: Boolean = false,
        val setScores: Map<String, Map<String, Int>> = emptyMap(),
        val acesPlayerA: Int = 0,
        val acesPlayerB: Int = 0,
    ) : SportingEventScoreStateData() {

        override val homeScore: Int?
            get() = homePlayerScore.sets
        override val awayScore: Int?
            get() = awayPlayerScore.sets

        // Per-set games of player "A", 0 where a set has none recorded.
        val homeSetScores: List<Int>
            get() = setScores.values.map { it["A"] ?: 0 }

        // Per-set games of player "B", 0 where a set has none recorded.
        val awaySetScores: List<Int>
            get() = setScores.values.map { it["B"] ?: 0 }
    }

    /**
     * The empty companion lets extension functions be declared on
     * SportingEventScoreStateData.Companion.
     */
    companion object {}
}
