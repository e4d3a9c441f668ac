/*
 * Defines a pluggable market sorter: isSorter checks a key to decide whether it applies, and sort
 * pairs each market with its ordered selections.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

interface MarketSorterDelegate {

    val order: Int

    fun isSorter(key: MarketSorterKey): Boolean

    fun sort(
        args: MarketSorterArgs,
    ): List<Pair<MarketData, List<SelectionData>>>

}
