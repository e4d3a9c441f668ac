/*
 * Turns each market in the layout into its own table-styled market group reference, carrying over
 * that market's display order, event, code, SGP tag and matching selections, and returns the list
 * as a success result.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.football

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultPassingRushingYardsToGetUseCase :
    PassingRushingYardsToGetUseCase {
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Grouping once up front lets each market look up its selections by id, and selections
        // whose market id matches no market never reach the output.
        val selectionsByMarketId = sourceData.selections.groupBy { it.marketId }

        // Output order follows sourceData.markets unchanged, and an empty market list yields an
        // empty success; each group name uses veryShortName when it is non-empty, while a null
        // names object or an empty short name falls back to market.name.
        val marketCodeGroups =
            sourceData.markets.map { market ->
                val marketGroup =
                    MarketGroup(
                        name = market.names?.veryShortName.orEmpty().ifEmpty { market.name },
                        displayType = MarketGroupDisplayType.TABLE,
                        groupType = MarketGroupType.DEFAULT,
                        componentType = MarketComponent.MARKET_LIST,
                    )
                // A market with no grouped selections gets an empty selectionIds list rather than
                // null.
                MarketDisplayReference(
                    marketGroup = marketGroup,
                    displayOrder = market.displayOrder,
                    eventId = market.eventId,
                    marketIds = market.id.toList(),
                    selectionIds = selectionsByMarketId[market.id]?.map { it.id } ?: emptyList(),
                    marketCodes = market.code.toList(),
                    isSgpEnabled = market.tags.contains(MarketTag.SGP),
                )
            }

        return ConduitResult.Success.toSuccess(marketCodeGroups)
    }
}
