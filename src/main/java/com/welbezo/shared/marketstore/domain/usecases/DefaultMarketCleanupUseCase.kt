/*
 * Returns the ids of markets belonging to the given events whose code has an entry in the map, but
 * whose own id is not in that code's list. Markets with an unmapped code are never returned.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.MarketData

internal class DefaultMarketCleanupUseCase : MarketCleanupUseCase {
  override fun invoke(
    markets: List<MarketData>,
    eventIds: List<EventId>,
    marketTypesToIds: Map<MarketCode, List<MarketId>>,
  ): List<MarketId> {
    return mutableListOf<MarketId>()
      .apply {
        markets.forEach { market ->
          if (market.eventId in eventIds) {
            if (market.code in marketTypesToIds.keys) {
              // Listed ids are left out; only ids missing from their code's list are collected.
              if (market.id in marketTypesToIds[market.code].orEmpty()) {
              } else {
                add(market.id)
              }
            }
          }
        }
      }
  }
}
