/*
 * Defines the serialized shape of the bet-placement-started event, whose snake_case names become
 * the event's property keys. fromData derives both flags from the location. For example, QUICK_BET
 * gives is_quick_bet true and is_blitz_bet false, LIGHTNING_BETS gives the reverse, and any other
 * location gives false for both.
 */
package com.welbezo.shared.betslip.analytics.placementstarted.payload

import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BetPlacementStartedAmplitudePayload(
    @SerialName("is_quick_bet")
    val isQuickBet: Boolean,
    @SerialName("is_blitz_bet")
    val isBlitzBet: Boolean = true,
    @SerialName("number_of_bets")
    val numberOfBets: Int,
    @SerialName("bet_type")
    val betType: String,
    @SerialName("af_revenue")
    val afRevenue: String,
) {
    companion object {
        /**
         * isBlitzBet is always passed explicitly here, so its default of true applies only when
         * the payload is constructed directly.
         */
        fun fromData(
            input: BetPlacementStartedAnalyticsData,
        ): BetPlacementStartedAmplitudePayload {
            return BetPlacementStartedAmplitudePayload(
                isQuickBet = input.betPlacementLocation == BetPlacementLocation.QUICK_BET,
                numberOfBets = input.numberOfBets,
                isBlitzBet = input.betPlacementLocation == BetPlacementLocation.LIGHTNING_BETS,
                betType = input.betType.key,
                afRevenue = input.afRevenue,
            )
        }
    }
}
