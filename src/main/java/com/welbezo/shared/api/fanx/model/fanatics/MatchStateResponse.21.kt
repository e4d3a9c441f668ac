package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The subClass field in the JSON picks the subtype by its SerialName, so a value matching no
 * subtype fails decoding.
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse(
        val preMatch: Boolean = false,
        var matchCompleted: Boolean = false
) {
    /**
     * Fields without defaults must appear in the JSON or decoding fails; absent tieBreak,
     * superTieBreak and setScores stay null.
     */
    @Serializable
    @SerialName("TennisSimpleMatchState")
    data class TennisMatchState(
        val setsA: Int,
        val setsB: Int,
        val gamesA: Int,
        val gamesB: Int,
        val pointsA: Int,
        val pointsB: Int,
        val onServeNow: String = "",
        val currentSetNo: Int ,
        val tieBreak: Boolean? = null,
        val superTieBreak: Boolean? = null,
        val setScores: Map<String, Map<String, Int>>? = null,
        val acesA: Int,
        val acesB: Int,
        val dfA: Int,
        val dfB: Int,
    ) : MatchStateResponse()

}
