/*
 * Defines the serializable event body, whose SerialName keys set the field names written out, and
 * builds it from the analytics model through fromData, which copies every field as is except the
 * bet type, replaced by its key string.
 */
package com.welbezo.shared.betslip.analytics.wageredit.payload

import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * [WagerEditedDatadogPayload] is the schema of the bet slip analytic event expected by Datadog.
 */
@Serializable
data class WagerEditedDatadogPayload(
    @SerialName("bet_type")
    val betType: String,
    @SerialName("new_wager")
    val newWager: Double,
    @SerialName("old_wager")
    val oldWager: Double,
    @SerialName("odds")
    val odds: String,
    @SerialName("wager_edited_through")
    val wagerEditedThrough: EditThrough,
    @SerialName("is_blitz_bet")
    val isBlitzBets: Boolean = true
) {
    /**
     * fromData never passes isBlitzBets, so every payload built through it carries the default
     * value true.
     */
    companion object {
        /**
         * Maps [input] to a [WagerEditedDatadogPayload].
         */
        fun fromData(input: WagerEditedAnalyticsData) =
            WagerEditedDatadogPayload(
                betType = input.betType.key,
                newWager = input.newWager,
                oldWager = input.oldWager,
                odds = input.odds,
                wagerEditedThrough = input.wagerEditedThrough,
            )
    }
}
