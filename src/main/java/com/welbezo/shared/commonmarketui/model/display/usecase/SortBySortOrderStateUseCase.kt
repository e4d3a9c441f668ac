/*
 * Takes a sort order with parallel market and selection lists and returns both reordered.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.MarketSortOrder
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

/**
 * Sort the markets and the selections on a specific sortOrder.
 */
interface SortBySortOrderStateUseCase {
    /**
     * In the returned pair, markets come first and selections second.
     */
    operator fun invoke(
        sortOrderState: MarketSortOrder,
        markets: List<MarketData>,
        selections: List<SelectionData>
    ): Pair<List<MarketData>, List<SelectionData>>
}
