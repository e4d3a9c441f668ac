/*
 * Returns the selection ids picked out for the given events, judged against the per-code lists of
 * market ids.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SelectionData

interface SelectionCleanupUseCase {
  operator fun invoke(
    selections: List<SelectionData>,
    eventIds: List<EventId>,
    marketTypesToIds: Map<MarketCode, List<MarketId>>,
  ): List<SelectionId>
}
