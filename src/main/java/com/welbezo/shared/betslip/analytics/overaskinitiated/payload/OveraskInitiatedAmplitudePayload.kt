/*
 * Serializable shape of the overask-initiated event properties, whose snake_case serial names
 * become the property keys.
 */
package com.welbezo.shared.betslip.analytics.overaskinitiated.payload

import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OveraskInitiatedAmplitudePayload(
    @SerialName("is_quick_bet")
    val isQuickBet: Boolean,

    @SerialName("number_of_bets")
    val numberOfBets: Int,

    @SerialName("wager")
    val wager: Double
) {
    companion object {
        /**
         * The placement location becomes a flag that is true only for QUICK_BET, so any other
         * location gives false; count and wager are passed through unchanged.
         */
        fun fromData(input: OveraskInitiatedAnalyticsData) = OveraskInitiatedAmplitudePayload(
            isQuickBet = input.betPlacementLocation == BetPlacementLocation.QUICK_BET,
            numberOfBets = input.numberOfBets,
            wager = input.wager
        )
    }
}
