/*
 * Reorders markets and selections, independently of each other, by where each id sits in the
 * matching id list of the sort order state.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.commonmarketui.model.MarketSortOrder
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData

class DefaultSortBySortOrderStateUseCase : SortBySortOrderStateUseCase {
    /**
     * sortedBy is stable, so items whose ids are missing all share Int.MAX_VALUE and keep their
     * input order after the ranked ones; for example, marketIds [b, a] with markets [a, c, b]
     * gives [b, a, c].
     */
    override fun invoke(
        sortOrderState: MarketSortOrder,
        markets: List<MarketData>,
        selections: List<SelectionData>,
    ): Pair<List<MarketData>, List<SelectionData>> {
        // Items missing from the sort order state go last.
        return Pair(
            markets.sortedBy { market ->
                sortOrderState.marketIds.indexOf(market.id).takeIf { it != -1 } ?: Int.MAX_VALUE
            },
            selections.sortedBy { selection ->
                sortOrderState.selectionIds.indexOf(selection.id).takeIf { it != -1 } ?: Int.MAX_VALUE
            }
        )
    }
}
