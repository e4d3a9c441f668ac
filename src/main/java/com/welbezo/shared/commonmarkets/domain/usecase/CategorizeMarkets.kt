/*
 * Sorts markets and selections into buckets keyed by colon-joined property values taken from the
 * display config, then prints both maps instead of returning them. Markets are first grouped by
 * the conditional config's condition property to count its distinct values. Two or more values
 * switch every market to the conditional keys; otherwise the default keys apply. Selections are
 * bucketed only by the default config's selection keys.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

class CategorizeMarkets {
    fun invoke(
        marketDisplayConfig: MarketDisplayConfig,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData
    ) {
        // Used to split the list into multiple based on a condition.
        val conditionalMarkets = marketDisplayConfig.categorizeKeys.conditionalConfig?.conditionKey?.let { key ->
            markets.groupBy {
                // A selection property key maps every market to an empty string, which gives one
                // group and so forces the default keys.
                val property = when (key.propertyKey) {
                    PropertyKey.Market.Period -> it.period
                    PropertyKey.Market.SubType -> it.subtype
                    PropertyKey.Market.Type -> it.type
                    PropertyKey.Market.Line -> it.line
                    is PropertyKey.Selection -> ""
                }
                property.toString()
            }
        } ?: emptyMap()

        val categorizedMarkets: MutableMap<String, MutableList<MarketData>> = mutableMapOf()
        markets.forEach { market ->
            val key = when {
                // If there are conditions that have not been met or there is not a configuration for
                // conditional markets we either need to use the markets defined by our default
                // configuration.
                conditionalMarkets.keys.count() <= 1 -> marketDisplayConfig.categorizeKeys.keyConfig.keys.filterIsInstance<PropertyKey.Market>()
                else -> marketDisplayConfig.categorizeKeys.conditionalConfig?.keys?.filterIsInstance<PropertyKey.Market>() ?: emptyList()
            }.mapNotNull {
                // Null values are skipped, so with keys Type and Line a market whose line is null
                // is keyed by its type alone.
                when (it) {
                    PropertyKey.Market.Period -> market.period
                    PropertyKey.Market.SubType -> market.subtype
                    PropertyKey.Market.Type -> market.type
                    PropertyKey.Market.Line -> market.line
                }
            }.joinToString(":")

            categorizedMarkets.getOrPut(key) { mutableListOf() }
                .apply { add(market) }
        }

        // Only the default config's selection keys are used; when there are none, the result is an
        // empty map.
        val categorizedSelection = marketDisplayConfig.categorizeKeys.keyConfig.keys
            .filterIsInstance<PropertyKey.Selection>().takeIfNotEmpty()?.let { selectionKeys ->
                val result: MutableMap<String, MutableList<SelectionData>> = mutableMapOf()
                selections.forEach { selection ->
                    val key = selectionKeys.map {
                        when (it) {
                            PropertyKey.Selection.ParticipantInfoName -> selection.participantInfo.firstOrNull()?.name
                            PropertyKey.Selection.Type -> selection.type
                        }
                    }.joinToString(":")

                    result.getOrPut(key) { mutableListOf() }
                        .apply { add(selection) }
                }
                result
            } ?: emptyMap()

        println("Categorized Markets: $categorizedMarkets")
        println("Categorized Selections: $categorizedSelection")
    }
}
