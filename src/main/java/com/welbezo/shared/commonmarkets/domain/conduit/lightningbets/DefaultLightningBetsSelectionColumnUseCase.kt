/*
 * Turns a default market group layout into one lightning bets display reference, drawn as a boxed
 * table and returned as a successful ConduitResult. invoke reads the markets, selections and
 * layout from the source data. From them it derives a title, an SGP flag and a display order, and
 * it copies the layout's display name and columns into a MarketDisplayLayout. The class has no
 * fields, so each call depends only on its argument.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.lightningbets

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult.Success.Companion.toSuccess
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

/**
 * Builds a lightning bets display reference for all markets of the group,
 * shown as a boxed table with the columns of the layout's display
 */
class DefaultLightningBetsSelectionColumnUseCase : LightningBetsSelectionColumnUseCase {

    override operator fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        val marketGroupLayout = sourceData.marketGroupLayout
        val markets = sourceData.markets
        val selections = sourceData.selections

        // groupBy keeps markets in the order of each marketId's first selection, so selectionIds
        // list every selection with each market's selections side by side.
        val selectionsByMarket = selections.groupBy { it.marketId }
        // all is true for an empty list, so the isNotEmpty check makes a group with no markets
        // non-SGP.
        val isSgpGroup = markets.all { MarketTag.SGP in it.tags } && markets.isNotEmpty()
        // The title uses the first market's veryShortName when there are two or more markets and
        // its full name when there is one. It is empty when there are no markets or the chosen
        // name is null.
        val marketGroupTitle = (
            if (markets.size > 1) sourceData.markets.firstOrNull()?.names?.veryShortName
            else sourceData.markets.firstOrNull()?.name
        ).orEmpty()

        // displayOrder is the smallest non-null order, with null counted as Int.MAX_VALUE: orders
        // 5, null and 2 give 2, and all-null or no markets give Int.MAX_VALUE. display is null
        // when the layout has none, and toList wraps the single reference.
        return MarketDisplayReference(
            marketGroup = MarketGroup(
                marketGroupTitle,
                MarketGroupDisplayType.LIGHTNING_BETS,
                false,
                MarketGroupType.DEFAULT,
                MarketComponent.TABLE_SUBTYPE_BOXED,
            ),
            eventId = sourceData.marketGroupLayout.eventId,
            marketIds = markets.map { it.id },
            selectionIds = selectionsByMarket.values.flatMap { it.map { selection -> selection.id } },
            displayOrder = markets.minByOrNull { it.displayOrder ?: Int.MAX_VALUE }?.displayOrder ?: Int.MAX_VALUE,
            marketCodes = marketGroupLayout.codes,
            isSgpEnabled = isSgpGroup,
            display = marketGroupLayout.display?.let { display ->
                MarketDisplayLayout(
                    display.name,
                    display.columns.map { column -> MarketDisplayColumn(column.name, column.codes) },
                )
            },
        ).toList().toSuccess()
    }
}
