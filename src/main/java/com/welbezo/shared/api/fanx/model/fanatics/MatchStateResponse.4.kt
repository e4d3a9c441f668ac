package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoded JSON picks its subtype by the "subClass" field, matched against each subtype's
 * SerialName, so a payload with "subClass": "BasketballSimpleMatchState" becomes
 * BasketballMatchState. Renaming a SerialName changes the expected wire value.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {

    // Basketball match state: score per quarter, half and overtime, with remaining time and match period.
    @Serializable
    @SerialName("BasketballSimpleMatchState")
    data class BasketballMatchState(
        val pointsA: Int,
        val pointsB: Int,
        val firstQuarterPointsA: Int,
        val secondQuarterPointsA: Int,
        val thirdQuarterPointsA: Int,
        val fourthQuarterPointsA: Int,
        val firstHalfPointsA: Int,
        val secondHalfPointsA: Int,
        val firstQuarterPointsB: Int,
        val secondQuarterPointsB: Int,
        val thirdQuarterPointsB: Int,
        val fourthQuarterPointsB: Int,
        val firstHalfPointsB: Int,
        val secondHalfPointsB: Int,
        val overTimePointsA: Int,
        val overTimePointsB: Int,
        val remainingTimeSecondsInPeriod: Int,
        val matchPeriod: List<String>? = null,
    ) : MatchStateResponse()
}
