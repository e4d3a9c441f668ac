/*
 * Describes the Datadog properties sent when the wager button is blocked, using snake_case serial
 * names.
 */
package com.welbezo.shared.betslip.analytics.wagerbuttonchanged.payload

import com.welbezo.shared.models.domain.betslip.BlockedBetslipData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class WagerButtonBlockedDatadogPayload(
    @SerialName("wager_button_state") val wagerButtonState: String = "Blocked",
    @SerialName("global_block_enabled") val globalBlockEnabled: Boolean? = null,
    @SerialName("blocked_event_ids") val blockedEventIds: String? = null,
    @SerialName("blocked_market_ids") val blockedMarketIds: String? = null,
    @SerialName("blocked_selection_ids") val blockedSelectionIds: String? = null
) {
    internal companion object {
        /**
         * Copies the global block flag and joins each id list into one string separated by a comma
         * and a space, so ids 12 and 34 become "12, 34". A null list stays null, and an empty list
         * gives an empty string. wagerButtonState is never passed here, so it always keeps its
         * "Blocked" default.
         */
        fun fromData(input: BlockedBetslipData): WagerButtonBlockedDatadogPayload {
            return WagerButtonBlockedDatadogPayload(
                globalBlockEnabled = input.globalBlock,
                blockedEventIds = input.blockedEventIds?.joinToString(", "),
                blockedMarketIds = input.blockedMarketIds?.joinToString(", "),
                blockedSelectionIds = input.blockedSelectionIds?.joinToString(", "),
            )
        }
    }
}
