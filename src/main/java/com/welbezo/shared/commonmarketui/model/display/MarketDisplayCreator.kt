/*
 * Declares how market displays are built for a sporting event: either a full event-with-markets
 * display, or only the table part, built from an event object or from an event id. All three
 * methods take the same display reference, analytics context, chip type and layout options. Each
 * may return null when nothing can be built.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * createTableDisplay has no defaults for tableDisplayId, viewAllExpanded or marketDisplayUIArgs.
 * Because marketDisplayUIArgs comes after a defaulted parameter, it must be passed by name when
 * prefixedMetadataItems is left out.
 */
interface MarketDisplayCreator {
    /**
     * Only this method takes bet counter data and a lazily called bet table builder, and both
     * default to null.
     */
    fun create(
        isFirst: Boolean,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String = "",
        viewAllExpanded: Boolean = false,
        betCounterData: BetCounterData? = null,
        marketDisplayUIArgs: MarketDisplayUIArgs? = null,
        prefixedMetadataItems: List<String> = emptyList(),
        createBetTable: (() -> EventChipBetTable)? = null
    ): EventWithMarketsDisplay?


     fun createTableDisplay(
        isFirst: Boolean,
        event: SportingEventData,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String,
        viewAllExpanded: Boolean,
        prefixedMetadataItems: List<String> = emptyList(),
        marketDisplayUIArgs : MarketDisplayUIArgs?
    ): MarketDisplay?

     fun createTableDisplayWithEventId(
        eventId: String,
        isFirst: Boolean,
        displayReference: MarketDisplayReference,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        tableDisplayId: String = "",
        viewAllExpanded: Boolean = false,
        prefixedMetadataItems: List<String> = emptyList(),
        marketDisplayUIArgs: MarketDisplayUIArgs? = null
    ): MarketDisplay?
}
