/*
 * Carries one odds value in decimal, fractional and American forms for serialization; fromData
 * builds it from an OddResponse and uses its moneyline as the American odds.
 */
package com.welbezo.shared.betslip.analytics.common

import com.welbezo.shared.api.ats.model.bets.OddResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only oddsDecimal is required when decoding; the other two fall back to null when their keys are
 * missing.
 */
@Serializable
data class OddsResponsePayload(
    @SerialName("odds_decimal")
    val oddsDecimal: Double,
    @SerialName("odds_fractional")
    val oddsFractional: String? = null,
    @SerialName("odds_american")
    val oddsAmerican: Long? = null
) {
    companion object {
        fun fromData(input: OddResponse): OddsResponsePayload {
            return OddsResponsePayload(
                oddsDecimal = input.decimal,
                oddsFractional = input.fractional,
                oddsAmerican = input.moneyline
            )
        }
    }
}
