/*
 * Declares a callable creator that turns one MarketDisplayReference plus lists of events, markets
 * and selections into a list of MarketGroupDisplayItem.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.MarketSortStateManagement
import com.welbezo.shared.commonmarketui.model.display.MarketGroupDisplayItem
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface MarketDisplayItemsCreator {
    /**
     * prefixedMetadataItems defaults to an empty list and sortOrderStateManager to null, so
     * callers without metadata or sort state can leave both out; being an operator, an instance is
     * called like a function.
     */
    operator fun invoke(
        reference: MarketDisplayReference,
        events: List<SportingEventData>,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        prefixedMetadataItems: List<String> = emptyList(),
        sortOrderStateManager: MarketSortStateManagement? = null,
    ): List<MarketGroupDisplayItem>
}
