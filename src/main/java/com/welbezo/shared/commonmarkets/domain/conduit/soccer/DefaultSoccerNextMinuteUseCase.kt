/*
 * Builds next-minute soccer display references from a default layout. Markets that share a subtype
 * become one lightning-bets selection box, which carries the group's market ids, codes, matching
 * selections, lowest display order and SGP flag, in subtype number order.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.soccer

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.takeIfNotEmpty
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultSoccerNextMinuteUseCase() : SoccerNextMinuteUseCase {

    override operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Group markets by subtype, order the groups by the number after the last '-' in the
        // subtype's first segment, and map each group to a display reference.
        val marketMap: Map<String?, List<MarketData>> =
            sourceData.markets.groupBy { it.subtype }

        // Keys that don't parse sort as null, which comes before every number; a null subtype is
        // read as "" and also gives null. For example, "NM-3:X" gives "NM-3", then 3. sortedBy is
        // stable, so ties keep first-seen order.
        val result = marketMap.entries.sortedBy {
            (it.key ?: "").split(":")
                    .takeIfNotEmpty()
                    ?.firstOrNull()
                    ?.substringAfterLast("-")
                    ?.toIntOrNull()
        }
            .map { marketData ->
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                    name = marketData.value.firstOrNull()?.name ?: "",
                    displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                    componentType = MarketComponent.SELECTION_BOX
                ),
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = marketData.value.map { it.id },
                    displayOrder = marketData.value.minByOrNull {
                        // Markets without an order count as Int.MAX_VALUE, so orders 5, null, 2
                        // give 2, and a group where none has an order gets Int.MAX_VALUE.
                        it.displayOrder
                            ?: Int.MAX_VALUE
                    }?.displayOrder ?: Int.MAX_VALUE,
                    selectionIds = sourceData.selections.filter {
                        // Keeps the selections whose marketId belongs to this group, in the order
                        // of sourceData.selections.
                        marketData.value.map { marketData -> marketData.id }
                            .contains(it.marketId)
                    }.map { it.id },
                    marketCodes = marketData.value.map { it.code },
                    isSgpEnabled = marketData.value.all {
                        // True only when every market in the group carries the SGP tag.
                        it.tags.contains(MarketTag.SGP)
                    })
            }

        // An empty market list still reaches toSuccess, as an empty list.
        return ConduitResult.Success.toSuccess(result)
    }

}
