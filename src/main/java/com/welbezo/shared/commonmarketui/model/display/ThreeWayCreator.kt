/*
 * Declares the contract for turning an event's markets and selections into a MarketDisplay. It
 * takes a viewAllExpanded flag, a table display ID and an initialExpandedRows count that defaults
 * to 3 when a caller leaves it out.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface ThreeWayCreator {
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        viewAllExpanded: Boolean,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
        initialExpandedRows: Int = 3,
    ): MarketDisplay
}
