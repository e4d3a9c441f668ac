/*
 * Maps each market of the layout, in source order and without grouping, to its own lightning-bet
 * selection-box MarketDisplayReference, and returns them together as one success result. Each
 * reference carries only the selections whose market id matches that market.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

internal class DefaultBasketballResultThreeWayUseCase() : BasketballResultThreeWayUseCase {

    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        val layout = sourceData.marketGroupLayout
        return ConduitResult.Success.toSuccess(
            sourceData.markets.map { marketData ->
                val selectionData = sourceData.selections.filter { it.marketId == marketData.id }
                // SGP is decided per market here, from that market's own tags alone.
                val isSGP = marketData.tags.contains(MarketTag.SGP)
                val marketGroup = MarketGroup(
                    name = marketData.name,
                    displayType = MarketGroupDisplayType.LIGHTNING_BETS,
                    componentType = MarketComponent.SELECTION_BOX
                )
                // A missing display order becomes Int.MAX_VALUE. marketCodes takes the layout's
                // full code list, so every reference produced here shares the same codes while
                // marketIds derives only from this market's id.
                MarketDisplayReference(
                    marketGroup = marketGroup,
                    eventId = sourceData.marketGroupLayout.eventId,
                    marketIds = marketData.id.toList(),
                    displayOrder = marketData.displayOrder ?: Int.MAX_VALUE,
                    selectionIds = selectionData.map { it.id },
                    marketCodes = layout.codes,
                    isSgpEnabled = isSGP)
            }
        )
    }
}
