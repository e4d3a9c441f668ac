package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Interface for creating the MarketDisplay that holds an event's key markets
 */
interface KeyMarketHolderCreator {

    /**
     * Creates the MarketDisplay holding the key markets of the given event
     */
    operator fun invoke(
        event: SportingEventData,
        keyMarketCodes: List<String>,
        isFirst: Boolean,
        eventChipType: EventChipType,
        tableDisplayId: String,
        prefixedMetadataItems: List<String> = emptyList(),
        betAnalyticContext: BetAnalyticContext,
    ): MarketDisplay
}
