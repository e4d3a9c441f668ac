/*
 * Handles a single market store update, with no result returned.
 */
package com.welbezo.shared.marketstore.domain.usecases

import com.welbezo.shared.marketstore.domain.models.MarketStoreUpdate

interface TrackMissingMarketUseCase {
  operator fun invoke(update: MarketStoreUpdate)

}
