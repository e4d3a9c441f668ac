package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

// Base match state with pre-match and completion flags; subclasses carry sport-specific state.
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * Body properties still deserialize; an absent field reads false.
     */
    val preMatch: Boolean = false
    var matchCompleted: Boolean = false

    /**
     * The "subClass" discriminator must read "DartSimpleMatchState" exactly, not the Kotlin class
     * name, so renaming this class leaves the wire name unchanged.
     */
    @Serializable
    @SerialName("DartSimpleMatchState")
    class DartsSimpleMatchState : MatchStateResponse()

    @Serializable
    @SerialName("FieldhockeySimpleMatchState")
    data class FieldHockeySimpleMatchState(
        val matchPeriod: List<String>? = null,
        val elapsedTimeSecs: Int? = null,
        val goalsA: Int? = null,
        val goalsB: Int? = null,
        val goalsFirstHalfA: Int? = null,
        val goalsFirstHalfB: Int? = null,
        val goalsSecondHalfA: Int? = null,
        val goalsSecondHalfB: Int? = null,
    ) : MatchStateResponse()
}
