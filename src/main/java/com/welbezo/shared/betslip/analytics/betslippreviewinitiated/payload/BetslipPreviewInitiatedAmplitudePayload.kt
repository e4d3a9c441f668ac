/*
 * Serializable copy of the preview data whose SerialName annotations fix the analytics property
 * keys sent to Amplitude.
 */
package com.welbezo.shared.betslip.analytics.betslippreviewinitiated.payload

import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model.BetslipPreviewInitiatedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetslipPreviewInitiatedAmplitudePayload(
    @SerialName("initiated_through")
    val initiatedThrough: String,
    @SerialName("gesture")
    val gesture: String?,
){
    companion object {
        /**
         * Copies both fields one-to-one; a null gesture stays null and gets no default here.
         */
        fun fromData(input: BetslipPreviewInitiatedAnalyticsData) = BetslipPreviewInitiatedAmplitudePayload(
            initiatedThrough = input.initiatedThrough,
            gesture = input.gesture
        )
    }
}
