/*
 * Turns a default layout's markets into props market groups, one per market. Markets are sorted by
 * name. Each gets a list-component group that shares the layout's type, key-market flag, event id
 * and codes, plus its own id, display order and SGP tag, and only the selections whose market id
 * matches.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultPropsUseCase() : PropsUseCase {
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        val markets = sourceData.markets
        val selections = sourceData.selections

        // Sorting happens before mapping, so the output order follows market name rather than
        // displayOrder.
        return ConduitResult.Success.toSuccess(
            markets.sortedBy { it.name }.map { market ->
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = market.names?.veryShortName.orEmpty().ifEmpty {
                            // The very short name is used unless it is null or empty; both cases
                            // fall back to market.name.
                            market.name
                        },
                        displayType = sourceData.marketGroupLayout.type,
                        isKeyMarketHolder = sourceData.marketGroupLayout.keyMarket,
                        groupType = MarketGroupType.PROPS,
                        componentType = MarketComponent.MARKET_LIST),
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = listOf(market.id),
                    displayOrder = market.displayOrder,
                    selectionIds = selections.filter { selection -> selection.marketId == market.id }.map { it.id },
                    marketCodes = sourceData.marketGroupLayout.codes,
                    isSgpEnabled = market.tags.contains(MarketTag.SGP)
                )
            }
        )
    }
}
