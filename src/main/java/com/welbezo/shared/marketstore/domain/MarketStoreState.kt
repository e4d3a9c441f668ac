package com.welbezo.shared.marketstore.domain

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * One snapshot of the store as a request sees it: the markets and the selections it follows, and
 * for the whole store also its sporting events. Readers destructure it as (markets, selections).
 */
data class MarketStoreState(
    val marketData: List<MarketData>,
    val selections: List<SelectionData>,
    val sportingEvents: List<SportingEventData> = emptyList(),
)
