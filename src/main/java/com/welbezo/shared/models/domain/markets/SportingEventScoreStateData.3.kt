package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class SportingEventScoreStateData {
    /**
     * The base defaults both scores to null, while BasketballEventScoreData overrides them with a
     * default of 0.
     */
    open val homeScore: Int? = null
    open val awayScore: Int? = null

    /**
     * Every constructor field has a default, so any of them may be missing from decoded input.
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
    ) : SportingEventScoreStateData()
}
