/*
 * Turns a default market group layout into one lightning bets display reference shown as selection
 * boxes, returned as a successful ConduitResult. It follows the same steps as the boxed-table
 * variant, except that the title is always the first market's full name and no display layout is
 * attached.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.lightningbets

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult.Success.Companion.toSuccess
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.core.extensions.toList
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag

/**
 * Builds a lightning bets display reference for all markets of the group,
 * shown as selection boxes
 */
class DefaultLightningBetsUseCase : LightningBetsUseCase {

    override operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        val marketGroupLayout = sourceData.marketGroupLayout
        val markets = sourceData.markets
        val selections = sourceData.selections

        // Grouping by marketId orders selectionIds by each market's first selection and keeps
        // every selection from the source data.
        val selectionsByMarket = selections.groupBy { it.marketId }
        // The isNotEmpty check stops an empty market list from counting as SGP, since all is
        // vacuously true.
        val isSgpGroup = markets.all { MarketTag.SGP in it.tags } && markets.isNotEmpty()
        // The title is empty when there are no markets or the first one has no name.
        val marketGroupTitle = sourceData.markets.firstOrNull()?.name.orEmpty()

        // When several markets have displayOrder null, they count as Int.MAX_VALUE, so the minimum
        // comes from the non-null ones. An empty or all-null list gives Int.MAX_VALUE.
        return MarketDisplayReference(
            marketGroup = MarketGroup(
                marketGroupTitle,
                MarketGroupDisplayType.LIGHTNING_BETS,
                false,
                MarketGroupType.DEFAULT,
                MarketComponent.SELECTION_BOX,
            ),
            eventId = sourceData.marketGroupLayout.eventId,
            marketIds = markets.map { it.id },
            selectionIds = selectionsByMarket.values.flatMap { it.map { s -> s.id } },
            displayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE,
            marketCodes = marketGroupLayout.codes,
            isSgpEnabled = isSgpGroup,
        ).toList().toSuccess()
    }
}
