/*
 * Orders a market table's markets and selections, keeping the first order it computes for a
 * header. On the first pass sortDisplayUseCase sorts the rows, and the resulting market and
 * selection IDs are saved through sortOrderManagement with shouldUse set to true. Later calls for
 * that header find the saved order and replay it through sortBySortOrderStateUseCase.
 * sortOrderManagement is mutable state that is shared between calls, and the order of those calls
 * decides which order gets stored.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.MarketSortOrder
import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.commonmarketui.model.display.sorters.MarketSorterArgs
import com.welbezo.shared.commonmarketui.model.display.sorters.SortDisplayUseCase
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultGetSortedDisplayUseCase(
    private val sortBySortOrderStateUseCase: SortBySortOrderStateUseCase,
    private val sortDisplayUseCase: SortDisplayUseCase
) : GetSortedDisplayUseCase {
    override operator fun invoke(
        args: MarketSorterArgs
    ): Pair<List<MarketData>, List<SelectionData>> {

        // Null when headerId is missing, when there is no sort-order manager, or when nothing has
        // been saved for this header.
        val sortOrder = args.headerId?.let {
            args.sortOrderManagement?.getSortOrderByHeader(it)
        }

        // A saved order is reused only when it exists and the manager's shouldUse flag is true.
        return if (
            sortOrder != null &&
            args.sortOrderManagement != null &&
            args.sortOrderManagement.shouldUse
        ) {
            sortBySortOrderStateUseCase(
                sortOrderState = sortOrder,
                markets = args.markets,
                selections = args.selections
            )
        } else {
            // Each pair holds a market and its selections; the selections are flattened in market
            // order further down.
            val sortedDisplay = sortDisplayUseCase(args)

            // An order is saved only while shouldUse is false, so when shouldUse is already true
            // but nothing is saved for this header, each call sorts again and stores nothing.
            if (
                args.sortOrderManagement != null &&
                args.headerId != null &&
                !args.sortOrderManagement.shouldUse
            ) {
                args.sortOrderManagement.setSortOrder(
                    MarketSortOrder(
                        args.headerId,
                        sortedDisplay.map { it.first.id },
                        sortedDisplay.flatMap { it.second }.map { it.id }
                    )
                )
                // Set after the order is stored, so the next call for this header takes the reuse
                // branch.
                args.sortOrderManagement.shouldUse = true
            }

            Pair(
                sortedDisplay.map { it.first },
                sortedDisplay.flatMap { it.second }
            )
        }
    }
}
