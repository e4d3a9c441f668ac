/*
 * Turns a grouped list of market updates into one market update; implementations decide how.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.models.domain.markets.SportsbookDataUpdate

interface FillMarketInfoUseCase {
  operator fun invoke(marketGroupedById: List<SportsbookDataUpdate.MarketUpdate>): SportsbookDataUpdate.MarketUpdate
}
