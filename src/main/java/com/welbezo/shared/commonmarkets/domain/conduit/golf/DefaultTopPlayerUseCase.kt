/*
 * Groups golf top-player markets by subtype and builds one market-list table reference per group.
 * Groups are ordered by the name of their first market, and that name also titles the group. The
 * eventId comes from the layout, and selections are attached through each group's market ids.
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

class DefaultTopPlayerUseCase() : TopPlayerUseCase {

    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult =
        ConduitResult.Success.toSuccess(
            sourceData.markets
                .groupBy { it.subtype }
                .entries
                .sortedBy { it.value.firstOrNull()?.name }
                .map { (_, markets) ->
                    val marketGroup = MarketGroup(
                        name = markets.firstOrNull()?.name ?: "",
                        displayType = MarketGroupDisplayType.TABLE,
                        componentType = MarketComponent.MARKET_LIST
                    )
                    val fids = markets.map { m -> m.code }
                    // The smallest non-null displayOrder wins, so [4, null, 2] gives 2. If all of
                    // them are null, the result is Int.MAX_VALUE.
                    val displayOrder = markets.minByOrNull { m -> m.displayOrder ?: Int.MAX_VALUE}?.displayOrder ?: Int.MAX_VALUE
                    val eventId = sourceData.marketGroupLayout.eventId
                    val marketIds = markets.map { m -> m.id }
                    // Keeps the ids of the selections belonging to any market in the group, in
                    // source order.
                    val selectionIds = sourceData.selections
                        .filter { s -> marketIds.contains(s.marketId) }
                        .map { s -> s.id }
                    val marketCodes = markets.map { m -> m.code }
                    // This is true only if every market in the group is tagged SGP.
                    val sgp = markets.all { m -> m.tags.contains(MarketTag.SGP) }
                    MarketDisplayReference(
                        marketGroup = marketGroup,
                        eventId = eventId,
                        marketIds = marketIds,
                        displayOrder = displayOrder,
                        selectionIds = selectionIds,
                        marketCodes = marketCodes,
                        isSgpEnabled = sgp
                    )
                }
        )
}
