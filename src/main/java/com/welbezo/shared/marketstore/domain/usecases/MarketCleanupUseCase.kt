/*
 * Returns the market ids picked out for the given events, judged against the per-code lists of
 * market ids.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.MarketData

interface MarketCleanupUseCase {
  operator fun invoke(
    markets: List<MarketData>,
    eventIds: List<EventId>,
    marketTypesToIds: Map<MarketCode, List<MarketId>>,
  ): List<MarketId>
}
