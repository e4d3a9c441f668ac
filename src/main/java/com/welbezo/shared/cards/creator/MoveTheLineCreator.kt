/*
 * Declares the contract for building a Move the Line display from one event's markets and
 * selections.
 */
package com.welbezo.shared.cards.creator

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Builds Move the Line market displays.
 */
interface MoveTheLineCreator {
    /**
     * The implementation gets a list display only through buildListComponent, passing
     * excludeHeader to choose whether that list omits its header; headerId is supplied by the
     * caller.
     */
    operator fun invoke(
        markets: List<MarketData>,
        selections: List<SelectionData>,
        event: SportingEventData,
        args: MarketBuilderArgs,
        betAnalyticContext: BetAnalyticContext,
        headerId: String,
        buildListComponent: (excludeHeader: Boolean) -> MarketDisplay,
    ): MarketDisplay
}
