/*
 * Converts quick-bet initiation data into a serializable payload whose fields are written under
 * snake_case JSON keys.
 */
package com.welbezo.shared.betslip.analytics.quickbetinitiated.payload

import com.welbezo.shared.betslip.analytics.quickbetinitiated.model.QuickbetInitiatedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickbetInitiatedAmplitudePayload(
    @SerialName("initiated_through") val initiatedThrough: String,
    @SerialName("gesture") val gesture: String?
) {
    companion object {
        /**
         * Copies both fields unchanged, so a null gesture stays null in the payload.
         */
        fun fromData(input: QuickbetInitiatedAnalyticsData): QuickbetInitiatedAmplitudePayload {
            return QuickbetInitiatedAmplitudePayload(
                initiatedThrough = input.initiatedThrough,
                gesture = input.gesture
            )
        }
    }
}
