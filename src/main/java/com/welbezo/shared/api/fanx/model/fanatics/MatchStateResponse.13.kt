package com.welbezo.shared.api.fanx.model.fanatics

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding picks the subclass from the JSON "subClass" field, so each subclass's SerialName must
 * match that value exactly.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@JsonClassDiscriminator("subClass")
sealed class MatchStateResponse {
    /**
     * When the payload omits these flags, both default to false.
     */
    val preMatch: Boolean = false
    val matchCompleted: Boolean = false

    /**
     * Every field defaults to null, so a payload missing any clock or score key still decodes.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Serializable
    @SerialName("HandballSimpleMatchState")
    data class HandballSimpleMatchState(
        private val matchPeriod: List<String>? = null,
        private val elapsedTimeSeconds: Int? = null,
        private val clockRunningNow: Boolean? = null,

        private val goalsA: Int? = null,
        private val goalsB: Int? = null,
        private val goalsFirstHalfA: Int? = null,
        private val goalsFirstHalfB: Int? = null,
        private val goalsSecondHalfA: Int? = null,
        private val goalsSecondHalfB: Int? = null,
        private val overtimeGoalsA: Int? = null,
        private val overtimeGoalsB: Int? = null,
    ) : MatchStateResponse()

}
