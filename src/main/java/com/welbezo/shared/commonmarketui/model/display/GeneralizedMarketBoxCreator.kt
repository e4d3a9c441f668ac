/*
 * Declares one operation that turns a match event's markets and selections within a market group
 * into a MarketDisplay, alongside key market codes and metadata prefixes.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

interface GeneralizedMarketBoxCreator {

    /**
     * Unlike MarketBoxCreator.create, this takes keyMarketCodes and prefixedMetadataItems, and
     * neither has a default.
     */
    fun createGeneralizedBox(
        isFirst: Boolean,
        keyMarketCodes: List<String>,
        event: SportingEventData.MatchSportingEvent,
        eventChipType: EventChipType,
        markets: List<MarketData>,
        selections: List<SelectionData>,
        marketGroup: MarketGroup,
        betAnalyticContext: BetAnalyticContext,
        prefixedMetadataItems: List<String>,
        tableDisplayId: String
    ): MarketDisplay
}
