/*
 * Lays out golf finishing-position markets without the horizontal grid, ordering them by the
 * number in their "Top N" name. The first three markets share one selection-columns group, named
 * by the layout override or "Finishing Positions". Every later market gets its own table group
 * holding a market list, and all groups are returned together as one successful ConduitResult.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultFallbackFinishingPositionAgg: FallbackFinishingPositionAgg {
    override operator fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult {
        // "Top 5", "Top 10", ... sorted by their number
        val markets = sourceData.markets.sortedBy { marketData ->
            marketData.name.replace("Top", "").trim().toIntOrNull() ?: 0
        }
        // The sort strips "Top" and parses the rest as an Int. Names that don't parse, including
        // decimals such as "Top 2.5", sort as 0 and, because sortedBy is stable, keep their input
        // order at the front. Example: "Top 10", "Winner", "Top 5" becomes "Winner", "Top 5", "Top
        // 10", so "Winner" lands in the combined group.
        val topMarkets = markets.take(3)
        return ConduitResult.Success.toSuccess(buildList {
            // The combined group's displayOrder is the smallest among the top markets, with a
            // missing order counted as Int.MAX_VALUE. Its selections are only those whose marketId
            // matches one of the top market ids.
            add(
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = sourceData.marketGroupLayout.nameOverride ?: "Finishing Positions",
                        displayType = sourceData.marketGroupLayout.type,
                        componentType = MarketComponent.SELECTION_COLUMNS,
                    ),
                    displayOrder = topMarkets.minOfOrNull { it.displayOrder ?: Int.MAX_VALUE } ?: Int.MAX_VALUE,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = topMarkets.map { it.id },
                    selectionIds = sourceData.selections.filter { topMarkets.map { it.id }.contains(it.marketId) }.map { it.id },
                    marketCodes = sourceData.marketGroupLayout.codes,
                    isSgpEnabled = topMarkets.all { it.tags.contains(MarketTag.SGP) },
                )
            )
            addAll(markets.drop(3).map {
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = it.name,
                        displayType = MarketGroupDisplayType.TABLE,
                        componentType = MarketComponent.MARKET_LIST,
                    ),
                    displayOrder = it.displayOrder ?: Int.MAX_VALUE,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = listOf(it.id),
                    selectionIds = sourceData.selections.filter { s -> s.marketId == it.id }.map { s -> s.id },
                    marketCodes = sourceData.marketGroupLayout.codes,
                    isSgpEnabled = it.tags.contains(MarketTag.SGP),
                )
            })
        })
    }
}
