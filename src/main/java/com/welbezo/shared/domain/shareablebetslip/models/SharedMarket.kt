/*
 * Bundles an event, a market and a selection into one immutable value with value-based equality.
 */
package com.welbezo.shared.domain.shareablebetslip.models

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class SharedMarket(
    val event: SportingEventData,
    val market: MarketData,
    val selection: SelectionData
)
