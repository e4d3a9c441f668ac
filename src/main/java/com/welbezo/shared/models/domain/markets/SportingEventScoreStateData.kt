package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
sealed class SportingEventScoreStateData(
    open val homeScore: Int? = null,
    open val awayScore: Int? = null,
){

    /**
     * Keeps both scores null, marking that no score state exists.
     */
    @Serializable
    data object None : SportingEventScoreStateData()

    /**
     * Scores default to 0 here rather than the base class's null, so a baseball state built
     * without arguments reads as a 0–0 game, not an unknown score.
     */
    @Serializable
    data class BaseballEventScoreData(
        override val homeScore: Int? = 0,
        override val awayScore: Int? = 0,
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
    ) : SportingEventScoreStateData()

}
