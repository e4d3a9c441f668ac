package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable

@Serializable
sealed class SportingEventScoreStateData {

    /**
     * Null unless a subclass overrides it.
     */
    open val homeScore: Int? = null
    open val awayScore: Int? = null

    /**
     * Set lists follow the iteration order of setScores, so set sequence depends on the map
     * keeping its insertion order.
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

        /**
         * The tennis score is taken from the player's sets field, not from games or points.
         */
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
}
