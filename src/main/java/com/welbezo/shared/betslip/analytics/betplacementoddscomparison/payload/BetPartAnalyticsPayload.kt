/*
 * Builds the per-selection analytics record whose fields serialize under snake_case JSON keys, and
 * fills it from a selection id and an optional odds response.
 */
package com.welbezo.shared.betslip.analytics.betplacementoddscomparison.payload

import com.welbezo.shared.api.ats.model.bets.OddResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BetPartAnalyticsPayload(
    @SerialName("selection_id")
    val selectionID: String,
    @SerialName("odds_decimal")
    val oddsDecimal: Double,
    @SerialName("odds_fractional")
    val oddsFractional: String? = null,
    @SerialName("odds_american")
    val oddsAmerican: Long? = null
) {

    companion object {

        /**
         * A null odds response still yields a record, with oddsDecimal 0.0 and null fractional and
         * American odds; American odds come from the response's moneyline value.
         */
        fun fromData(
            selectionId: String,
            odds: OddResponse?
        ): BetPartAnalyticsPayload = BetPartAnalyticsPayload(
            selectionID = selectionId,
            oddsDecimal = odds?.decimal ?: 0.0,
            oddsFractional = odds?.fractional,
            oddsAmerican = odds?.moneyline
        )
    }
}
