package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

/**
 * Score state of a sporting event, with one subtype per sport.
 */
@Serializable
sealed class SportingEventScoreStateData {

    @Serializable
    sealed class BaseballEventScoreData : SportingEventScoreStateData() {
        abstract val inning: Int
    }

    @Serializable
    sealed class CricketEventScoreData : SportingEventScoreStateData() {
        abstract val score: List<CricketScore>

        /**
         * Private constructor properties are still serialized, even though callers cannot read
         * them.
         */
        @Serializable
        data class CricketScore(
            private val wickets: Int,
            private val over: Double,
            private val overScore: String,
        )
    }

    /**
     * Every field has a default, so kotlinx.serialization treats each one as optional and decoding
     * still succeeds when input omits it. Enum fields fall back to their first declared entry.
     */
    @Serializable
    data class FootballEventScoreData(
        val homeScore: Int? = null,
        val awayScore: Int? = null,
        val possessionTeamID: String = "",
        val matchPeriod: AmericanFootballMatchPeriod = AmericanFootballMatchPeriod.entries.first(),
        val homeScoresByQuarter: List<Int> = emptyList(),
        val awayScoresByQuarter: List<Int> = emptyList(),
        val homeOverTimeScore: Int = 0,
        val awayOverTimeScore: Int = 0,
        val remainingTimeSecondsInPeriod: Int = 0,
        val side: String = "",
        val yardLine: Int = 0,
        private val down: AmericanFootballDown = AmericanFootballDown.entries.first(),
        val yardsRemainingForDrive: Int = 0,
    ) : SportingEventScoreStateData()
}
