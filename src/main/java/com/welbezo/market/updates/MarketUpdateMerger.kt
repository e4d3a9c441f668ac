package com.welbezo.market.updates

import com.welbezo.shared.marketstore.domain.usecases.FillEventInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillMarketInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillSelectionInfoUseCase

/**
 * Merges the socket updates received for one id into a single update, per kind.
 */
class MarketUpdateMerger(
    val fillSelectionInfoUseCase: FillSelectionInfoUseCase,
    val fillMarketInfoUseCase: FillMarketInfoUseCase,
    val fillEventInfoUseCase: FillEventInfoUseCase,
) : MarketUpdateObserver
