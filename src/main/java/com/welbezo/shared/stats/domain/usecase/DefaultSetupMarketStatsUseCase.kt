package com.welbezo.shared.stats.domain.usecase

import com.welbezo.market.updates.models.SportingEventMarketItem
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketTypeName

class DefaultSetupMarketStatsUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions
) : SetupMarketStatsUseCase {
    /**
     * Returns the selection ids whose stats should be tracked. Prop markets pass even when their
     * code is not enabled, but the exclusion list still removes them.
     */
    override fun invoke(data: SportingEventMarketItem): List<String> {
        val marketStatsConfig = featureConfigDomainActions.configurations.marketStatsConfig
        // 1. sports
        val enabledSports = marketStatsConfig.sports
        // 2. markets
        val enabledMarketsCodes = marketStatsConfig.markets

        // 1. Filter items by sport
        val eventMarkets = data.events.filter { enabledSports.contains(it.event.sport) }
        // the `statsBadgeMarketTypes` will be used to exclude certain markets from subscription
        val statsBadgeMarketTypes =
            featureConfigDomainActions.configurations.playerPropStatsExclusionConfig.statsBadgeMarketTypes
        // Get all market and selection data
        val markets = eventMarkets.flatMap { it.markets }.filter {
            // 2. market ids (includes anything in the prop market type)
            it.type == MarketTypeName.PROPS || enabledMarketsCodes.contains(it.code)
        }.filterNot {
            // exclude certain markets based on their market code
            statsBadgeMarketTypes.contains(it.code)
        }.map {
            it.id
        }
        // Only selections whose market survived the filters are kept.
        val selections = eventMarkets.flatMap { it.selections }.filter { it.marketId in markets }
        val selectionMap = selections.groupBy { it.marketId }
        // Markets with more than two selections keep all of them, otherwise only the first selection is kept
        return selectionMap.flatMap {
            // Example: a market with three selections yields all three ids, while one with two
            // yields only the first.
            if (it.value.size > 2) {
                it.value
            } else {
                it.value.firstOrNull()?.let { singleSelection ->
                    singleSelection.asList()
                }.orEmpty()
            }
        }.map { selectionData ->
            selectionData.id
        }
    }
}
