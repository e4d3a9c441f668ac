/*
 * Collapses every market of the layout into a single combined reference. Its name comes from the
 * prettify use case, and its display and component types depend on whether the layout is a
 * lightning-bets layout. Its ids cover all markets and all selections.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.football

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

/**
 * Default implementation for Reach X Yard In Drive market groups.
 * Combines all markets into a single market group.
 */
class DefaultReachXYardDriveUseCase(
    private val prettifyUseCase: MarketNamePrettifyUseCase,
) : ReachXYardDriveUseCase {
    /**
     * The event id and market codes come from the layout rather than the markets. SGP is enabled
     * only when every market carries the SGP tag, and the isNotEmpty check is needed because all
     * on an empty list is true.
     */
    override fun invoke(sourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout): ConduitResult {
        // Only the layout type decides the styling; the markets' own data plays no part in it.
        val isLightning = sourceData.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS

        val marketGroup =
            MarketGroup(
                name =
                    prettifyUseCase.invoke(
                        markets = sourceData.markets,
                    ),
                displayType =
                    if (isLightning) {
                        MarketGroupDisplayType.LIGHTNING_BETS
                    } else {
                        MarketGroupDisplayType.TABLE
                    },
                groupType = MarketGroupType.DEFAULT,
                componentType =
                    if (isLightning) {
                        // Lightning layouts get the boxed table subtype and every other layout
                        // gets the grouped table, matching the display type chosen above.
                        MarketComponent.TABLE_SUBTYPE_BOXED
                    } else {
                        MarketComponent.TABLE_GROUPED
                    },
            )

        // Get the distinct market codes of all markets for reference
        val marketCodes = sourceData.markets.map { it.code }.distinct()
        // Takes the first non-null display order in market order, so orders [null, 4, 2] give 4;
        // if all are null or there are no markets it stays null.
        val sharedDisplayOrder = sourceData.markets.firstOrNull { it.displayOrder != null }?.displayOrder

        // Create a reference that contains all markets
        val marketCodeGroups =
            MarketDisplayReference(
                marketGroup = marketGroup,
                displayOrder = sharedDisplayOrder,
                eventId = sourceData.marketGroupLayout.eventId,
                marketIds = sourceData.markets.map { it.id },
                selectionIds = sourceData.selections.map { it.id },
                marketCodes = sourceData.marketGroupLayout.codes,
                isSgpEnabled = sourceData.markets.isNotEmpty() && sourceData.markets.all { it.tags.contains(MarketTag.SGP) },
            ).toList()

        return ConduitResult.Success.toSuccess(marketCodeGroups)
    }
}
