/*
 * Maps each golf two- and three-ball market to its own selection-box table reference, without
 * grouping. The output order follows sourceData.markets. Unlike the grouped use cases, the eventId
 * here is taken from each market rather than from the layout.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

class DefaultTwoThreeBallUseCase() : TwoThreeBallUseCase {

    /**
     * Each reference holds one market id and one code. displayOrder is passed through unchanged,
     * null included. Every reference gets only the selection ids in sourceData that belong to its
     * own market.
     */
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult =
        ConduitResult.Success.toSuccess(
            sourceData.markets.map { market ->
                MarketDisplayReference(
                    marketGroup = MarketGroup(
                        name = market.name,
                        displayType = MarketGroupDisplayType.TABLE,
                        componentType = MarketComponent.SELECTION_BOX
                    ),
                    eventId = market.eventId,
                    marketIds = market.id.toList(),
                    displayOrder = market.displayOrder,
                    selectionIds = sourceData.selections.filter { it.marketId == market.id }.map { it.id },
                    marketCodes = market.code.toList(),
                    isSgpEnabled = market.tags.contains(MarketTag.SGP)
                )
            }
        )
}
