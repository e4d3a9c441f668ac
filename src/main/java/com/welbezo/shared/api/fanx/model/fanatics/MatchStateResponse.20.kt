package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse(
    private val preMatch: Boolean,
    private var matchCompleted: Boolean,
) {
    @Serializable
    data class MatchStatus(val preMatch: Boolean, private val matchCompleted: Boolean) {

        /**
         * Live only when neither flag is set, so both true still counts as not live.
         */
        fun isLive(): Boolean = !(preMatch || matchCompleted)

        fun isPreMatch(): Boolean = preMatch

        fun isComplete(): Boolean = matchCompleted
    }

    fun matchStatus(): MatchStatus {
        return MatchStatus(
            preMatch = this.preMatch,
            matchCompleted = matchCompleted,
        )
    }

    /**
     * The JSON "subClass" value must match this exact casing. Both flags are always false here, so
     * this state always reports live.
     */
    @SerialName("TabletennisSimpleMatchState")
    @Serializable
    data class TableTennisSimpleMatchState(
        val gamesA: Int? = null,
        val gamesB: Int? = null,

        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serveInFirstGame: String? = null,
        val gameScoreInGameN: Map<String, Map<String, Int>>? = null,
    ) : MatchStateResponse(preMatch = false, matchCompleted = false)

    companion object
}
