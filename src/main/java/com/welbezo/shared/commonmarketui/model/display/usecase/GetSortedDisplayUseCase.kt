package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.display.sorters.MarketSorterArgs
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

/**
 * Sort the markets and the selections on a specific strategy retrieved from the [MarketSorterArgs].
 */

fun interface GetSortedDisplayUseCase {
    /**
     * Markets and selections come back as one pair, ordered by the same strategy.
     */
    operator fun invoke(args: MarketSorterArgs): Pair<List<MarketData>, List<SelectionData>>
}
