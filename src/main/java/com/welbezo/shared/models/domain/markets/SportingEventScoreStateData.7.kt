package com.welbezo.shared.models.domain.markets

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class SportingEventScoreStateData() {
    /**
     * Null means no score is known. Only None keeps these nulls; SoccerEventScoreData overrides
     * both as non-null, defaulting to 0.
     */
    open val homeScore: Int? = null
    open val awayScore: Int? = null

    /**
     * Placeholder for events without score data, so homeScore and awayScore read as null.
     */
    @Serializable
    object None : SportingEventScoreStateData()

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
    ) : SportingEventScoreStateData()

}
