/*
 * Turns a default layout into lightning-bet display references, one per market subtype. Each
 * reference holds its group's market ids and codes, the matching selection ids, the lowest display
 * order and an SGP flag.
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

class DefaultBasketballFieldGoalFourWayUseCase : BasketballFieldGoalFourWayUseCase {
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // The groups are not sorted, and groupBy keeps subtypes in the order each first appears in
        // sourceData.markets. So markets with subtypes b, a, b give groups b then a.
        val groupedMarkets = sourceData.markets.groupBy { it.subtype }.toList()

        val marketDisplayReferences = groupedMarkets.map { (_, markets) ->
            val firstMarket = markets.firstOrNull()
            // The group title is the name of the first market in that subtype group.
            val group = MarketGroup(
                firstMarket?.name ?: "",
                MarketGroupDisplayType.LIGHTNING_BETS,
                false,
                MarketGroupType.DEFAULT,
                MarketComponent.SELECTION_BOX,
            )
            val marketCodes = markets.map { it.code }
            // A market without displayOrder counts as Int.MAX_VALUE, so orders [null, 7] give 7.
            val lowestMarketDisplayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE
            // Selections are matched by marketId against this group's market ids and keep their
            // input order.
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

        return ConduitResult.Success.toSuccess(marketDisplayReferences)
    }
}
