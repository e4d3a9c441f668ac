/*
 * Holds the event, markets and selections that isSorter checks, without the sort options found in
 * MarketSorterArgs.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class MarketSorterKey(
    val event: SportingEventData,
    val markets: List<MarketData>,
    val selections: List<SelectionData>,
)
