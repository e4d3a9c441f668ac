package com.welbezo.shared.marketstore.domain

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

/**
 * One snapshot of the store as a request sees it: the markets and the selections it follows.
 * Readers destructure it as (markets, selections).
 */
data class MarketStoreState(
    val markets: List<MarketData>,
    val selections: List<SelectionData>,
)
