/*
 * Builds one period-grid table reference per period group of the layout's markets and returns the
 * list as a success. The grouping key drives both the sort and the group name through
 * getHoleFromPeriod and getRoundFromPeriod. Ids, codes, selections, the lowest display order and
 * the SGP flag are collected per group.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

/**
 * Golf hole-by-hole scores
 * Groups markets by their period (without its first segment), falling back to the subtype,
 * orders the groups by hole number and lays out each group as a period grid.
 */
internal class DefaultHoleScoreUseCase : HoleScoreUseCase {

    override fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout,
    ): ConduitResult {
        // Only a null period falls back to the subtype. For the period A:B:C the key is B:C, while
        // a period with no colon becomes an empty key, so all such markets share one group. Keys
        // whose hole is missing or not numeric sort before the numbered holes.
        val markets = sourceData.markets
            .groupBy { market ->
                market.period
                    ?.split(":")
                    ?.drop(1)
                    ?.joinToString(":") ?: market.subtype
            }
            .entries
            .sortedBy { getHoleFromPeriod(it.key)?.toIntOrNull() }
            .map { marketEntry ->
                val hole = getHoleFromPeriod(marketEntry.key)
                val round = getRoundFromPeriod(marketEntry.key)
                // If the hole is missing, the name falls back to the first market's name and then
                // to Hole Score, even when a round was found. A hole without a round gives just
                // Hole and its number.
                val groupName = when {
                    hole != null && round != null -> "Round $round - Hole $hole"
                    hole == null -> marketEntry.value.firstOrNull()?.name ?: "Hole Score"
                    else -> "Hole $hole"
                }
                val group = MarketGroup(
                    name = groupName,
                    displayType = MarketGroupDisplayType.TABLE,
                    componentType = MarketComponent.PERIOD_GRID,
                )
                val selectionKey = marketEntry.value.map { it.code }

                MarketDisplayReference(
                    marketGroup = group,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = marketEntry.value.map { it.id },
                    displayOrder = marketEntry.value.minByOrNull {
                        // Null orders rank as Int.MAX_VALUE, so the group takes its smallest real
                        // order; for example, null and 7 give 7.
                        it.displayOrder ?: Int.MAX_VALUE
                    }?.displayOrder ?: Int.MAX_VALUE,
                    selectionIds = sourceData.selections
                        .filter { it.marketId in marketEntry.value.map { market -> market.id } }
                        .map { selection -> selection.id },
                    marketCodes = marketEntry.value.map { it.code },
                    isSgpEnabled = marketEntry.value.all { MarketTag.SGP in it.tags },
                )
            }

        return ConduitResult.Success.toSuccess(markets)
    }

}
