package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
sealed class SportingEventScoreStateData {
  /**
   * Null unless a subclass overrides it; SoccerEventScoreData does not, so soccer scores stay
   * null.
   */
  open val homeScore: Int? = null
  open val awayScore: Int? = null

  /**
   * matchPeriod defaults to the first declared SoccerMatchPeriod, so reordering that enum changes
   * the default.
   */
  @Serializable
  data class SoccerEventScoreData(
    val matchPeriod: SoccerMatchPeriod = SoccerMatchPeriod.values().first(),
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
    val matchTime: String = "",
    val addedPeriodTime: String = "",
  ) : SportingEventScoreStateData()

  /**
   * currentGameNumber throws NumberFormatException if any gameScores key is not an integer.
   */
  @Serializable
  data class TableTennisEventScoreData(
    val homePlayerScore: TableTennisPlayerScore = TableTennisPlayerScore(),
    val awayPlayerScore: TableTennisPlayerScore = TableTennisPlayerScore(),
    val gameScores: Map<String, Map<String, Int>> = emptyMap<String, Map<String, Int>>(),
  ) : SportingEventScoreStateData() {
    /**
     * Points in the current game, not games won.
     */
    override val homeScore: Int
      get() = homePlayerScore.currentGamePoints
    override val awayScore: Int
      get() = awayPlayerScore.currentGamePoints

    // Highest game number among the keys of gameScores, or null when there are none.
    val currentGameNumber: Int?
      get() = gameScores.keys.maxOfOrNull { it.toInt() }
  }

}
