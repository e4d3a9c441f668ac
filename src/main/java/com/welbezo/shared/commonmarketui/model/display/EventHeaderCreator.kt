/*
 * Declares the contract for building an EventChipHeader for a sporting event, either from the
 * event object or from its id, combining analytic context, chip type and optional markets, bet
 * counter data and display flags.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Implementations are called like functions through two invoke overloads, which differ in whether
 * eventChipType may be null and whether the result may be null.
 */
interface EventHeaderCreator {

    /**
     * Always returns a header. Because eventMarkets has a default but the later betAnalyticContext
     * does not, a caller omitting eventMarkets must pass betAnalyticContext and eventChipType by
     * name. The bet table is passed as a function, and its default returns null.
     */
    operator fun invoke(
        event: SportingEventData,
        eventMarkets: SportingEventMarkets? = null,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        betCounterContextData: BetCounterData? = null,
        prefixedMetadataItems: List<String> = emptyList(),
        ctaItems: List<EventCtaItem>? = null,
        streamAvailable: Boolean = false,
        isSelected: Boolean = false,
        eventChipWidth: Double = 1.0,
        leagueLogo: String? = null,
        includeLeagueName: Boolean = false,
        createBetTable: () -> EventChipBetTable? = { null }
    ): EventChipHeader

    /**
     * Reduced overload for callers holding only an event id: no cta items, chip width, league logo
     * or bet table. Null when the store holds no event for the id.
     */
    operator fun invoke(
        eventId: String,
        eventMarkets: SportingEventMarkets? = null,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType?,
        betCounterContextData: BetCounterData? = null,
        prefixedMetadataItems: List<String> = emptyList(),
        streamAvailable: Boolean = false,
        isSelected: Boolean = false
    ): EventChipHeader?
}
