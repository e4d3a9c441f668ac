/*
 * Declares how a marquee card's source data, one market reference and its event become the full
 * marquee event view data. It returns null when the implementation produces no view data. Most
 * parameters have defaults, so a caller needs to pass only the card data, market, analytics
 * context, chip type and event.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SportingEventData

public interface MarqueeDisplayCreator {
    public fun create(
        isFirst: Boolean,
        sourceData: CardSourceData.MarqueeCardSourceData,
        marketReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String = "",
        viewAllExpanded: Boolean = false,
        marketDisplayUIArgs: MarketDisplayUIArgs? = null,
        prefixedMetadataItems: List<String> = emptyList(),
        betCount: String? = null,
        revision: Int = -1,
        event: SportingEventData,
    ): MarqueeEventViewData?
}
