/*
 * Turns one placed bet into a compact property map holding its id, bet type label, event ids and
 * stake amount. The event ids and type label are chosen per bet subtype in a single when. The
 * stake is wrapped, together with a fixed USD currency code, into JSON text.
 */
package com.welbezo.shared.wager.domain.actions

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.models.domain.bets.BetData
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class FanFlowBetPlacedPayloadBuilder(
    private val betData: BetData,
) : BetPlacedPayloadBuilder {
    override fun invoke(): Map<String, CoreAnalyticProperty> {

        // Declared without a value, so every branch of the when below must assign it exactly once.
        // Otherwise the val would not be definitely assigned.
        val eventIds: List<String>
        val betType = when (betData) {
            is BetData.StraightBetData -> {
                eventIds = listOf(betData.eventId)
                "straight"
            }

            is BetData.ParlayBetData -> {
                // One id per leg, duplicates kept. A same-game parlay with three legs lists its
                // event id three times.
                eventIds = betData.betLegs.map { it.eventId }
                // The power-parlay flag is checked first, so a bet flagged as both power parlay
                // and SGP is reported as power_parlay.
                if (betData.isPP) {
                    "power_parlay"
                } else if (betData.isSgp) {
                    "same_game_parlay"
                } else "standard_parlay"
            }

            is BetData.TeaserBetData -> {
                eventIds = betData.betLegs.map { it.eventId }
                "teaser"
            }
        }

        val coreEventIds = eventIds.map { s: String -> CoreAnalyticProperty.createString(s) }


        // The JSON object is serialized to text and sent as a single string property under amt,
        // not as nested properties.
        val parameters = buildJsonObject {
            put("userCV", betData.stake.toCurrencyString())
            put("userCC","USD")
        }

        return mapOf(
            "amt" to CoreAnalyticProperty.createString(parameters.toString()),
            "txid" to CoreAnalyticProperty.createString(betData.id),
            "evid" to CoreAnalyticProperty.createArrayList(coreEventIds),
            "btype" to CoreAnalyticProperty.createString(betType)
        )
    }
}
