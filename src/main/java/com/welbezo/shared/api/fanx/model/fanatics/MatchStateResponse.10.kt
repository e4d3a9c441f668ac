package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Represents the real-time state of an ongoing or completed match or game.
 * This is a sealed class hierarchy to handle different sports-specific match states.
 */
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    open val preMatch: Boolean = false
    /**
     * A var, unlike preMatch, so it can change after decoding. It is false when absent.
     */
    open var matchCompleted: Boolean = false

    /**
     * Decoded when the JSON "subClass" field equals "FloorballSimpleMatchState". Every field
     * defaults to null, so keys missing from the payload still decode.
     */
    @Serializable
    @SerialName("FloorballSimpleMatchState")
    data class FloorballSimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSeconds: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstPeriodA: Int? = null,
        val goalsFirstPeriodB: Int? = null,
        val goalsSecondPeriodA: Int? = null,
        val goalsSecondPeriodB: Int? = null,
        val goalsThirdPeriodA: Int? = null,
        val goalsThirdPeriodB: Int? = null,
    ) : MatchStateResponse()

}
