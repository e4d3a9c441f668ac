/*
 * Builds the header chip for a sporting event by choosing a builder from the event's subtype.
 * Match events go to `teamEventHeaderCreator` and tournament events to
 * `tournamentEventHeaderCreator`. The id-based overload loads the event from `marketStore` and
 * fills in a default chip style before delegating to the event-based overload, so both entry
 * points share one dispatch.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.market.updates.models.SportingEventMarkets
import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.creator.TeamEventHeaderCreator
import com.welbezo.shared.creator.TournamentEventHeaderCreator
import com.welbezo.shared.eventpreview.model.EventChipBetTable
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.SportingEventData

class DefaultEventHeaderCreator(
    private val marketStore: MarketStore,
    private val teamEventHeaderCreator: TeamEventHeaderCreator,
    private val tournamentEventHeaderCreator: TournamentEventHeaderCreator,
) : EventHeaderCreator {
    /**
     * Returns null when `marketStore` has no event for `eventId`, and in that case no header
     * creator is called.
     */
    override operator fun invoke(
        eventId: String,
        eventMarkets: SportingEventMarkets?,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType?,
        betCounterContextData: BetCounterData?,
        prefixedMetadataItems: List<String>,
        streamAvailable: Boolean,
        isSelected: Boolean
    ): EventChipHeader? {
        // A caller-supplied chip type wins. Otherwise matches get the single-event-page team style
        // and tournaments the tournament style.
        return marketStore.getEvent(eventId)?.let { event ->
            val defaultChipType = when (event) {
                is SportingEventData.MatchSportingEvent -> EventChipType.Regular(EventChipStyleTemplate.SINGLE_EVENT_PAGE_HEADER_TEAM)
                is SportingEventData.TournamentEvent -> EventChipType.Regular(EventChipStyleTemplate.TOURNAMENT)
            }
            // Parameters not passed here, such as `ctaItems`, `eventChipWidth`, `leagueLogo`,
            // `includeLeagueName` and `createBetTable`, take the defaults declared for this
            // overload.
            invoke(
                event = event,
                eventMarkets = eventMarkets,
                betAnalyticContext = betAnalyticContext,
                eventChipType = eventChipType ?: defaultChipType,
                betCounterContextData = betCounterContextData,
                prefixedMetadataItems = prefixedMetadataItems,
                streamAvailable = streamAvailable,
                isSelected = isSelected
            )
        }
    }

    /**
     * The `when` has no else branch, so any new `SportingEventData` subtype must get a branch here
     * before this code compiles.
     */
    override operator fun invoke(
        event: SportingEventData,
        eventMarkets: SportingEventMarkets?,
        betAnalyticContext: BetAnalyticContext,
        eventChipType: EventChipType,
        betCounterContextData: BetCounterData?,
        prefixedMetadataItems: List<String>,
        ctaItems: List<EventCtaItem>?,
        streamAvailable: Boolean,
        isSelected: Boolean,
        eventChipWidth: Double,
        leagueLogo: String?,
        includeLeagueName: Boolean,
        createBetTable: () -> EventChipBetTable?,
    ): EventChipHeader = when (event) {
        is SportingEventData.MatchSportingEvent -> {
            // `createBetTable` is passed through uncalled, which leaves it to the team builder to
            // decide whether a bet table is built at all.
            teamEventHeaderCreator(
                event = event,
                eventMarkets = eventMarkets,
                betAnalyticContext = betAnalyticContext,
                eventChipType = eventChipType,
                betCounterContextData = betCounterContextData,
                prefixedMetadataItems = prefixedMetadataItems,
                streamAvailable = streamAvailable,
                ctaItems = ctaItems,
                isSelected = isSelected,
                eventChipWidth = eventChipWidth,
                createBetTable = createBetTable,
            )
        }

        is SportingEventData.TournamentEvent -> {
            // Tournament headers use only metadata, logo, league-name flag, analytics context and
            // chip type. Market data, bet counter, stream flag, CTA items, selection state, width
            // and the bet-table factory are ignored for this branch.
            tournamentEventHeaderCreator(
                tournamentEvent = event,
                prefixedMetadataItems = prefixedMetadataItems,
                leagueLogo = leagueLogo,
                includeLeagueName = includeLeagueName,
                betAnalyticContext = betAnalyticContext,
                eventChipType = eventChipType
            )
        }
    }
}
