package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Sealed, so kotlinx.serialization knows every subclass and can pick one by its type discriminator
 * when decoding.
 */
@Serializable
sealed class SportingEventScoreStateData {
  /**
   * Null means no score given; FootballEventScoreData overrides this with a default of 0.
   */
  open val homeScore: Int? = null
  open val awayScore: Int? = null

  /**
   * Every field has a default, so decoding still succeeds when keys are missing.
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
  ) : SportingEventScoreStateData()

}
