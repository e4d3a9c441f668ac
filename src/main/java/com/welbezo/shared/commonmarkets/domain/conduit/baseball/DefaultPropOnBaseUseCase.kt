/*
 * Builds props table groups from a default layout in one of two ways, chosen by the layout's
 * display type. A lightning-bets layout yields one combined group named by the injected prettify
 * use case, and any other type yields one group per market. Both paths emit the TABLE display type
 * with the grouped-prop table component and wrap the references in a ConduitResult success.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.baseball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.commonmarkets.domain.usecase.MarketNamePrettifyUseCase
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultPropOnBaseUseCase(
    private val prettifyUseCase: MarketNamePrettifyUseCase
) : PropOnBaseUseCase {
    override fun invoke(
        sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult {
        // With no markets, the per-market path below returns an empty list of references.
        val markets = sourceData.markets

        // a lightning bets layout collapses all markets into a single grouped table
        if (sourceData.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS) {
            // In this combined group, codes are de-duplicated but market and selection ids are
            // not, and every source selection is included without filtering by market. The display
            // order is the first non-null one in list order rather than the lowest, so it stays
            // null when no market has one.
            return ConduitResult.Success.toSuccess(MarketDisplayReference(
                marketGroup = MarketGroup(
                    name = prettifyUseCase(markets, true),
                    displayType = MarketGroupDisplayType.TABLE,
                    groupType = MarketGroupType.PROPS,
                    componentType = MarketComponent.TABLE_GROUPED_PROP
                ),
                marketCodes = markets.map { it.code }.distinct(),
                displayOrder = markets.firstOrNull { it.displayOrder != null }?.displayOrder,
                eventId = sourceData.marketGroupLayout.eventId,
                marketIds = markets.map { it.id },
                selectionIds = sourceData.selections.map { it.id },
                isSgpEnabled = markets.isNotEmpty() && markets.all {
                    // The emptiness check matters because all() is true on an empty list. Without
                    // it, an empty layout would be flagged as SGP-enabled.
                    MarketTag.SGP in it.tags
                }
            ).toList())
        }

        // Otherwise makes one group per market, each with that market's own name, code, order and
        // event id, while every group lists only its own market's selections.
        return ConduitResult.Success.toSuccess(markets.map { market ->
            MarketDisplayReference(
                marketGroup = MarketGroup(
                    name = market.name,
                    displayType = MarketGroupDisplayType.TABLE,
                    groupType = MarketGroupType.PROPS,
                    componentType = MarketComponent.TABLE_GROUPED_PROP
                ),
                marketCodes = market.code.toList(),
                displayOrder = market.displayOrder,
                eventId = market.eventId,
                marketIds = market.id.toList(),
                selectionIds = sourceData.selections.filter { it.marketId == market.id }.map { it.id },
                isSgpEnabled = MarketTag.SGP in market.tags
            )
        })
    }
}
