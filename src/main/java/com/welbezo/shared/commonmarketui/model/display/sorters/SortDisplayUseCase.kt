/*
 * Contract for producing an ordered list of markets, each paired with its selections.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

interface SortDisplayUseCase {
    operator fun invoke(args: MarketSorterArgs): List<Pair<MarketData, List<SelectionData>>>
}
