package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "subClass" field picks the subtype by SerialName, so those strings must match the
 * server exactly.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "subClass")
sealed class MatchStateResponse(
    val preMatch: Boolean = false,
    var matchCompleted: Boolean = false,
) {
    
    /**
     * Decoding uses only the SerialName, so the class name can differ from "Football".
     */
    @Serializable
    @SerialName("FootballSimpleMatchState")
    class SoccerMatchState : MatchStateResponse() {
    }
    
    @Serializable
    @SerialName("SquashSimpleMatchState")
    data class SquashSimpleMatchState(
        val gamesA: Int? = null,
        val gamesB: Int? = null,
        val pointsA: Int? = null,
        val pointsB: Int? = null,
        val serve: String? = null,
        val serveInFirstGame: String? = null,
    ) : MatchStateResponse()
}
