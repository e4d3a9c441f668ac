/*
 * Builds the analytics property map sent for each successfully placed bet, from one BetData and a
 * user id. The stake is converted to text once and reused for the revenue, value and stake keys,
 * while the product, currency and app channel values come from constants rather than from the bet.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.analytics.domain.constants.platformType
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createDecimal
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.createString
import com.welbezo.shared.models.domain.bets.BetData

class AppsFlyerFirstBetPlacedPayloadBuilder(
    private val betData: BetData,
    private val userId: String,
) : BetPlacedPayloadBuilder {
    override fun invoke(): Map<String, CoreAnalyticProperty> {
        // One string form of the stake feeds three keys, so "af_revenue", "value" and "bet_stake"
        // always carry the same digits even though "value" is built as a decimal property.
        val stringStake = betData.stake.toString()

        return mapOf(
            "fbg_product" to createString("sportsbook"),
            "fbg_app_channel" to createString(platformType),
            "af_revenue" to createString(stringStake),
            "value" to createDecimal(stringStake),
            "bet_stake" to createString(stringStake),
            "bet_placed_id" to createString(betData.id),
            "af_currency" to createString("USD"),
            "currency" to createString("USD"),
            "user_id" to createString(userId),
        )
    }
}
