/*
 * Groups one sporting event with its market and selection lists as a plain value.
 */
package com.welbezo.shared.marketstore.domain.models

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class SportingEventMarkets(
    val event: SportingEventData,
    val markets: List<MarketData>,
    val selections: List<SelectionData>
)
