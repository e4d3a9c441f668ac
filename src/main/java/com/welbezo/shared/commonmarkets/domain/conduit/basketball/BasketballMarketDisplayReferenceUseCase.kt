/*
 * Routes a market group layout to a basketball builder under a feature flag. The input is narrowed
 * with getDefault and lightning-bet layouts are rejected. nbaPropMarketsConfig then decides: a
 * disabled config fails, milestone layouts go to milestoneMarketUseCase, layouts sharing a
 * configured market code go to propsUseCase, and anything else fails.
 */
package com.welbezo.shared.commonmarkets.domain.conduit.basketball

import com.welbezo.shared.commonmarkets.domain.conduit.ConduitResult
import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.usecase.MarketGroupLayoutSourceData
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

class BasketballMarketDisplayReferenceUseCase(
    private val propsUseCase: PropsUseCase,
    private val domainActions: FeatureConfigDomainActions,
    private val milestoneMarketUseCase: MilestoneMarketUseCase
) : MarketDisplayReferenceConduit {
    override fun buildDisplayRefOrNull(sourceData: MarketGroupLayoutSourceData): ConduitResult {
        val defaultSourceData = getDefault(sourceData) ?: return ConduitResult.Failure

        // This runs before the config is read, so lightning-bet layouts fail even when the config
        // is enabled.
        if (defaultSourceData.marketGroupLayout.type == MarketGroupDisplayType.LIGHTNING_BETS) {
            return ConduitResult.Failure
        }

        val config = domainActions.configurations.nbaPropMarketsConfig
        return when {
            !config.enabled -> ConduitResult.Failure
            // Milestone is tested before the code match, so it wins; otherwise codes [A, B]
            // against config [B, C] share B and route to propsUseCase.
            defaultSourceData.marketGroupLayout.type == MarketGroupDisplayType.MILESTONE ->
                milestoneMarketUseCase(defaultSourceData)
            defaultSourceData.marketGroupLayout.codes
                .intersect(config.marketCodes.toSet())
                .isNotEmpty() -> propsUseCase(defaultSourceData)
            else -> ConduitResult.Failure
        }
    }
}
