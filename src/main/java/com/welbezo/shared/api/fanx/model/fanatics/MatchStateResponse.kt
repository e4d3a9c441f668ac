package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "subClass" field picks the subclass, for example "AflSimpleMatchState".
 */
@Serializable
@JsonClassDiscriminator(discriminator = "subClass")
sealed class MatchStateResponse {
    open val preMatch: Boolean = true
    open var matchCompleted: Boolean = false
        protected set

    /**
     * Every field defaults to null, so payloads missing any key still decode.
     */
    @Serializable
    @SerialName("AflSimpleMatchState")
    data class AussieRulesSimpleMatchState(
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val behindsA: Int? = null,
        val behindsB: Int? = null,
        val elapsedTimeSeconds: Int? = null,
    ) : MatchStateResponse()

}
