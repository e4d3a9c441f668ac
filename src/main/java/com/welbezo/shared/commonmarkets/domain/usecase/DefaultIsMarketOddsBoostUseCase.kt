/*
 * Reports whether a market is odds-boosted by checking its code against the odds boost codes in
 * the feature configuration.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.MarketData

class DefaultIsMarketOddsBoostUseCase(
    val featureConfigDomainActions: FeatureConfigDomainActions
) : IsMarketOddsBoostUseCase {

    override fun invoke(market: MarketData): Boolean {
        // The code list is looked up on every call, not captured at construction.
        return market.code in featureConfigDomainActions.configurations.oddsBoostMarketCodes.codes
    }
}
