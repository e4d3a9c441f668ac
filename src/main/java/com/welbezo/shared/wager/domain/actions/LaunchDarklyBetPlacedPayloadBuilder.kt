/*
 * Sums the stakes of all wager requests and reports the total as a whole number of cents, under a
 * single property that is built as a decimal. Parlay and teaser stakes are read from the parlay or
 * teaser item, not from the request.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.wager.domain.models.WagerRequest
import kotlin.math.roundToInt

class LaunchDarklyBetPlacedPayloadBuilder(
    private val wagerRequests: List<WagerRequest>,
) : BetPlacedPayloadBuilder {
    override fun invoke(): Map<String, CoreAnalyticProperty> {
        // A null parlay or teaser stake adds nothing. return@fold ends only the lambda for that
        // element, so folding continues. For example, stakes of 10.0, null and 2.5 give 12.5,
        // which becomes "1250". An empty list gives "0".
        val wagerTotal = wagerRequests.fold(0.0) { acc, request ->
            acc + when (request) {
                is WagerRequest.BetRequestData -> request.stake.wagerAmount
                is WagerRequest.ParlayRequestData -> {
                    val stake = request.parlayItem.stake
                        ?: return@fold acc + 0
                    stake.wagerAmount
                }

                is WagerRequest.TeaserRequestData -> {
                    val stake = request.teaserItem.stake
                        ?: return@fold acc + 0
                    stake.wagerAmount
                }
            }
        }


        // Wager total as a whole number of cents
        val wagerInCents = (wagerTotal * 100).roundToInt().toString()

        // wagerInCents comes from roundToInt, which rounds to the nearest whole cent.
        return mapOf(
            "dsea-wager-placed-numeric" to CoreAnalyticProperty.createDecimal(
                wagerInCents
            )
        )
    }
}
