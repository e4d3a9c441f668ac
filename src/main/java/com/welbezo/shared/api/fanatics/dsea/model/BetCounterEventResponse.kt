/*
 * Carries one event's bet count and counting window, decoded from JSON fields named bets and
 * timeWindowSecs.
 */
package com.welbezo.shared.api.fanatics.dsea.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without timeWindowSecs; bets defaults to 0 and message to an empty string.
 */
@Serializable
data class BetCounterEventResponse(
    @SerialName("bets") val betsPlaced: Int = 0,
    @SerialName("timeWindowSecs") val aggregationPeriodInSeconds: Long,
    val message: String = ""
)
