/*
 * Contract deciding whether a given market counts as an odds boost.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketData

interface IsMarketOddsBoostUseCase {
    operator fun invoke(market: MarketData): Boolean
}
