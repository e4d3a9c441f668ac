/*
 * Holds one mapped event with its markets, plus the selections of all those markets in one flat
 * list.
 */
package com.welbezo.market.updates.models

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class SportingEventMarkets(
    val event: SportingEventData,
    val markets: List<MarketData>,
    val selections: List<SelectionData>
)
