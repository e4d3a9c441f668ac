/*
 * Bundles the markets and selections shown for one sporting event, together with that event's
 * data, as one immutable value.
 */
package com.welbezo.shared.commonmarkets.domain.usecase

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class MarketDisplay(
    val markets: List<MarketData>,
    val selections: List<SelectionData>,
    val eventData: SportingEventData,
)
