/*
 * Bundles the inputs a sorter's sort receives: the event, its markets and selections, plus
 * optional header and sort state; the lightning bets sorter reads only markets and selections.
 */
package com.welbezo.shared.commonmarketui.model.display.sorters

import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class MarketSorterArgs(
    val event: SportingEventData,
    val entityCentric: Boolean,
    val firstParticipantId: String?,
    val markets: List<MarketData>,
    val selections: List<SelectionData>,
    val headerId: String? = null,
    val sortOrderManagement: MarketSortStateManagement? = null,
)
