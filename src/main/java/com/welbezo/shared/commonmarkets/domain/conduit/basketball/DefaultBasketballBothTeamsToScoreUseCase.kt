/*
 * Turns a default layout into lightning-bet display references, one per market subtype, ordered by
 * the subtype's numeric prefix. Each reference carries its group's market ids and codes, the
 * matching selection ids, the lowest display order and an SGP flag.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultBasketballBothTeamsToScoreUseCase : BasketballBothTeamsToScoreUseCase {
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Groups are ordered by the numeric prefix of the subtype (the part before "-")
        val groupedMarkets = sourceData.markets.groupBy { it.subtype }.toList().sortedBy {
            // sortedBy is stable and puts null keys first, so a null subtype or a non-numeric
            // prefix leads. For example, "10-x" and "2-y" sort as 2 then 10, not in text order.
            it.first.orEmpty().substringBefore("-").toIntOrNull()
        }

        val marketDisplayReferences = groupedMarkets.map { (_, markets) ->
            val firstMarket = markets.firstOrNull()
            val group = MarketGroup(
                firstMarket?.name ?: "",
                MarketGroupDisplayType.LIGHTNING_BETS,
                false,
                MarketGroupType.DEFAULT,
                MarketComponent.SELECTION_BOX,
            )
            val marketCodes = markets.map { it.code }
            // Null display orders count as Int.MAX_VALUE, so they lose to any set value: [5, null,
            // 3] gives 3, and an all-null group gives Int.MAX_VALUE.
            val lowestMarketDisplayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE
            // Selection ids keep their order from sourceData.selections and include only
            // selections whose marketId is in this group.
            MarketDisplayReference(
                marketGroup = group,
                eventId = sourceData.marketGroupLayout.eventId,
                marketIds = markets.map { it.id },
                displayOrder = lowestMarketDisplayOrder,
                selectionIds = sourceData.selections
                    .filter { selection ->
                        markets.map { it.id }.contains(selection.marketId)
                    }
                    .map { it.id },
                marketCodes = marketCodes,
                // True only when every market in the group is SGP-tagged
                isSgpEnabled = markets.all { it.tags.contains(MarketTag.SGP) },
            )
        }

        // Each distinct subtype yields one reference, and empty markets pass an empty list to
        // toSuccess.
        return ConduitResult.Success.toSuccess(marketDisplayReferences)
    }
}
