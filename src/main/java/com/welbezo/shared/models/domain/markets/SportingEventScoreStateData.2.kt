package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Sealed and serializable, so kotlinx.serialization encodes each subclass polymorphically, tagged
 * with a discriminator naming it.
 */
@Serializable
sealed class SportingEventScoreStateData {

    // Subclasses carry and serialize their own copies of the scores.
    @Transient
    open val homeScore: Int? = null

    @Transient
    open val awayScore: Int? = null

    /**
     * matchPeriod is the only parameter without a default, so decoding fails when it is absent;
     * other fields fall back to their defaults.
     */
    @Serializable
    data class BaseballEventScoreData(
        override val homeScore: Int? = null,
        override val awayScore: Int? = null,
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
        val matchPeriod: BaseballMatchPeriod,
        val matchNumberOfInnings: Int = 0,
        val topOfInning: Boolean = false
    ) : SportingEventScoreStateData()
}
