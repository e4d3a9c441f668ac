/*
 * Has the same shape as the three-way contract: it builds a MarketDisplay from an event, its
 * markets and selections, with initialExpandedRows defaulting to 3. It adds an isKeyMarket flag
 * that defaults to false.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface TwoWayCreator {
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        viewAllExpanded: Boolean,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
        initialExpandedRows: Int = 3,
        isKeyMarket: Boolean = false,
    ): MarketDisplay
}
