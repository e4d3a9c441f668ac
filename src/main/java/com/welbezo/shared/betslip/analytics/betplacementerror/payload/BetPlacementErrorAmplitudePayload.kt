/*
 * Serializable Amplitude payload that writes the wager button state under the button_state
 * property key.
 */
package com.welbezo.shared.betslip.analytics.betplacementerror.payload

import com.welbezo.shared.betslip.analytics.betplacementerror.model.BetPlacementErrorAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BetPlacementErrorAmplitudePayload(
    @SerialName("button_state")
    val buttonState: String,
) {
    companion object {
        /**
         * Copies wagerButtonState unchanged, and it is the only field carried into the payload.
         */
        fun fromData(input: BetPlacementErrorAnalyticsData): BetPlacementErrorAmplitudePayload =
            BetPlacementErrorAmplitudePayload(
                buttonState = input.wagerButtonState,
            )
    }
}
