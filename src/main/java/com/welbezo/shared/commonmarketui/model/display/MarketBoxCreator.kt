/*
 * Declares how a match event's markets and selections for one MarketGroup become a MarketDisplay.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface MarketBoxCreator {

    /**
     * This takes no key market codes or metadata prefixes, unlike
     * GeneralizedMarketBoxCreator.createGeneralizedBox, and has no default arguments.
     */
    fun create(
        isFirst: Boolean,
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketGroup: MarketGroup,
        betAnalyticContext: BetAnalyticContext,
        tableDisplayId: String,
    ): MarketDisplay
}
