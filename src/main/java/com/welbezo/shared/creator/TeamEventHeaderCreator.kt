/*
 * Contract for building the EventChipHeader of a match event. Because the contract is an operator
 * invoke, callers use an instance like a function.
 */
package com.welbezo.shared.creator

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.commonmarketui.model.display.EventCtaItem
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.models.domain.markets.SportingEventData

interface TeamEventHeaderCreator {
    /**
     * Only event, betAnalyticContext and eventChipType lack defaults. createBetTable is a lambda,
     * so the implementation decides whether and when a bet table is built, and the default lambda
     * yields null.
     */
    @Suppress("LongParameterList")
    operator fun invoke(
        event: SportingEventData.MatchSportingEvent,
        eventMarkets: SportingEventMarkets? = null,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        betCounterContextData: BetCounterData? = null,
        prefixedMetadataItems: List<String> = emptyList(),
        ctaItems: List<EventCtaItem>? = null,
        streamAvailable: Boolean = false,
        isSelected: Boolean = false,
        eventChipWidth: Double = 1.0,
        createBetTable: () -> EventChipBetTable? = { null },
    ): EventChipHeader
}
