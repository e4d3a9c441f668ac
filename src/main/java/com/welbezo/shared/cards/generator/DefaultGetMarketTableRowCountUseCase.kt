/*
 * Works out how many table rows a market display needs, chosen by the display's component type.
 * Most types yield a one-entry map keyed by the reference. The multi-group type keys its map by
 * group references instead, and a null result means no count is given.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultGetMarketTableRowCountUseCase : GetMarketTableRowCountUseCase {
    override fun invoke(
        reference: MarketDisplayReference,
        markets: List<MarketData>,
        selections: List<SelectionData>,
    ): Map<MarketDisplayReference, Int?>? {
        // This when has no else branch, so every MarketComponent needs its own case here.
        return when (reference.marketGroup.componentType) {
            // These types get one row per market id; for example, three ids give 3.
            MarketComponent.SELECTION_BOX,
            MarketComponent.TABLE_BOXED,
            MarketComponent.TABLE_GROUPED_PROP,
            MarketComponent.TABLE_SUBTYPE_BOXED,
            MarketComponent.TABLE_THREE_WAY,
            MarketComponent.TABLE_GROUPED,
            MarketComponent.TABLE_GROUPED_BALANCED,
            MarketComponent.PERIOD_GRID,
            -> mapOf(reference to reference.marketIds.size)

            // Column count comes from the display layout, falling back to the number of markets
            MarketComponent.TABLE_AGGREGATOR -> reference.display
                ?.columns
                ?.size
                .let { it ?: markets.size }
                .takeIf { it > 0 }
                ?.let { numberOfCols ->
                    when {
                        // With more markets than columns, rows are the distinct market-name
                        // prefixes before " -", or the whole name if it has none. For example, 2
                        // columns and markets "A - Over", "A - Under", "B - Over" give 3 > 2, then
                        // prefixes A and B, so 2 rows. An empty columns list gives 0 columns, so
                        // the result is null and does not fall back to the market count.
                        markets.size > numberOfCols -> {
                            mapOf(reference to markets.groupBy { it.name.substringBefore(" -") }.size)
                        }

                        else -> {
                            // Otherwise there is one row per distinct selection name.
                            mapOf(reference to selections.groupBy { it.name }.size)
                        }
                    }
                }

            MarketComponent.MARKET_LIST -> mapOf(reference to selections.size)

            MarketComponent.TABLE_GROUPED_BOXED -> mapOf(reference to 2)

            MarketComponent.SELECTION_COLUMNS -> mapOf(reference to selections.groupBy { it.type }.size)

            MarketComponent.TABLE_CURATED -> null

            // Rows equal the largest selection count of any single market. With no selections, the
            // map holds a null count.
            MarketComponent.FINISHING_POSITION_HORIZONTAL_GRID -> mapOf(reference to selections.groupBy { it.marketId }.maxOfOrNull { it.value.size })

            MarketComponent.MILESTONES_HORIZONTAL_GRID -> mapOf(reference to selections.groupBy { it.marketId }.maxOfOrNull { it.value.size })

            // One entry per group reference, each counting that group's selection ids.
            MarketComponent.TABLE_MULTI_GROUP -> reference.groupReferences.associateWith { it.selectionIds.size }

            MarketComponent.MARKET_INLINE -> mapOf(reference to 1)

            MarketComponent.MOVE_THE_LINE -> null
        }
    }
}
