package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Adapts a list of markets and selections that represent a ***Half Time / Full Time*** wager into a
 * MarketDisplay
 */
interface HalfTimeFullTimeCreator {

    /**
     * Works on any SportingEventData. Markets and selections come as separate lists, so pairing
     * them is left to the implementation.
     */
    operator fun invoke(
        event: SportingEventData,
        markets: List<MarketData>,
        selections: List<SelectionData>,
    ): MarketDisplay
}
