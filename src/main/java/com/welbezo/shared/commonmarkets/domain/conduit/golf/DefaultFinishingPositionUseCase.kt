/*
 * Chooses the golf finishing-position layout. When feature config enables the horizontal grid for
 * golf and there are at least four markets, all markets go into one horizontal-grid display
 * reference. Otherwise the whole job is handed to the injected FallbackFinishingPositionAgg. The
 * grid path sorts markets by their "Top N" number and gathers every selection from the source
 * data.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.SportFinishingPositionConfig
import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayColumn
import com.welbezo.shared.models.domain.markets.MarketDisplayLayout
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupType
import com.welbezo.shared.models.domain.markets.MarketTag
import com.welbezo.shared.core.extensions.toList

class DefaultFinishingPositionUseCase(
    private val fallbackFinishingPositionAgg: FallbackFinishingPositionAgg,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
): FinishingPositionUseCase {
    override operator fun invoke(
        defaultMarketGroupLayoutSourceData: MarketGroupLayoutSourceData.DefaultMarketGroupLayout
    ): ConduitResult {
        val golf = featureConfigDomainActions.configurations
            .finishingPositionConfig.sports["golf"]
        // The golf entry is found by the literal key "golf". A missing entry or horizontalEnabled
        // false falls back before the market count is even checked, and three markets or fewer
        // also fall back, so only four or more markets reach the grid path.
        if (golf == null || !(golf as SportFinishingPositionConfig).horizontalEnabled) {
            // horizontal grid not configured or disabled for golf, use the fallback layout
            return fallbackFinishingPositionAgg(defaultMarketGroupLayoutSourceData)
        } else if (defaultMarketGroupLayoutSourceData.markets.size < 4) {
            // not enough markets for the grid, use the fallback layout
            return fallbackFinishingPositionAgg(defaultMarketGroupLayoutSourceData)
        }
        val marketGroupLayout = defaultMarketGroupLayoutSourceData.marketGroupLayout
        // "Top 5", "Top 10", ... sorted by their number
        val filteredMarkets = defaultMarketGroupLayoutSourceData.markets.sortedBy { marketData ->
            marketData.name.replace("Top", "").trim().toDoubleOrNull() ?: 0.0
        }
        // The sort above parses as a Double, so "Top 5.5" sorts at 5.5. groupBy keeps each
        // marketId in order of its first appearance, so the flattened selectionIds come clustered
        // by market in source order, not in sorted market order. They also include every
        // selection, whatever its marketId.
        val marketSelectionsMap = defaultMarketGroupLayoutSourceData.selections
            .groupBy { it.marketId }
        val isSgp = filteredMarkets.isNotEmpty() && filteredMarkets.all { it.tags.contains(MarketTag.SGP) }
        // displayOrder is the smallest market order, with a missing one counting as Int.MAX_VALUE:
        // orders 4, null, 2, 9 give 2.
        return ConduitResult.Success.toSuccess(
            MarketDisplayReference(
                marketGroup = MarketGroup(
                    name = marketGroupLayout.nameOverride ?: "Finishing Positions",
                    displayType = marketGroupLayout.type,
                    componentType = MarketComponent.FINISHING_POSITION_HORIZONTAL_GRID,
                ),
                marketIds = filteredMarkets.map { it.id },
                eventId = defaultMarketGroupLayoutSourceData.marketGroupLayout.eventId,
                selectionIds = marketSelectionsMap.values.flatMap { it.map { f -> f.id } },
                displayOrder = filteredMarkets.minOfOrNull { it.displayOrder ?: Int.MAX_VALUE } ?: Int.MAX_VALUE,
                marketCodes = marketGroupLayout.codes,
                isSgpEnabled = isSgp).toList()
        )
    }
}
