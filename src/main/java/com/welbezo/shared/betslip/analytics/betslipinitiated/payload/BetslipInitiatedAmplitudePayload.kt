/*
 * Serializable form of the betslip-initiated event. Its serial names, initiated_through and
 * gesture, become the property keys.
 */
package com.welbezo.shared.betslip.analytics.betslipinitiated.payload

import com.welbezo.shared.betslip.analytics.betslipinitiated.model.BetslipInitiatedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetslipInitiatedAmplitudePayload(
    @SerialName("initiated_through") val initiatedThrough: String,
    @SerialName("gesture") val lastGesture: String?,
) {
    companion object {
        /**
         * Copies both fields unchanged, so a null lastGesture stays null and its output depends on
         * the encoding Json settings.
         */
        fun fromData(input: BetslipInitiatedAnalyticsData): BetslipInitiatedAmplitudePayload =
            BetslipInitiatedAmplitudePayload(
                initiatedThrough = input.initiatedThrough,
                lastGesture = input.lastGesture,
            )
    }
}
