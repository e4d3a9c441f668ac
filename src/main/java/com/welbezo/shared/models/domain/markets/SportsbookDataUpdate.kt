/*
 * Defines the closed set of update messages for a sportsbook data store: event, market and
 * selection changes, subscription lists, stat-tracker data and a no-op value, None. Because the
 * class is sealed, a `when` over SportsbookDataUpdate can list every subtype and needs no else
 * branch. Each subtype except None is a data class, so two updates are equal when all their fields
 * match.
 */
package com.welbezo.shared.models.domain.markets

import com.welbezo.shared.models.domain.bets.StatTrackerData
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Represents updates to the sportsbook data store.
 */
sealed class SportsbookDataUpdate {
    /**
     * Only id and state have no defaults. Every other field defaults to null or false, so a caller
     * can build an event update by passing just those two.
     */
    data class EventUpdate(
        val id: String,
        val state: SportingEventState?,
        val sport: String? = null,
        val matchState: SportingEventMatchState? = null,
        val matchFormat: SportingEventMatchFormat? = null,
        val scoreState: SportingEventScoreStateData? = null,
        val sportingEventData: SportingEventData? = null,
        val participants: List<ParticipantData>? = null,
        val override: Boolean = false,
        val clearStore: Boolean = false
    ) : SportsbookDataUpdate()

    // Specifies the potentially updated market state for an event.
    data class MarketUpdate(
        val id: String,
        val state: MarketStateName?,
        val marketData: MarketData? = null,
        val displayed: Boolean?,
        val mostBalanced: Boolean?,
        val line: Double? = null,
        val period: String? = null,
        val remove: Boolean = false,
        val eventIdsForRemoval: List<String>? = null,
        val clearStore: Boolean = false,
        val isFullUpdate: Boolean = false,
        val pricingSystem: String? = null,
    ) : SportsbookDataUpdate()

    // Specifies the potentially updated selection data for an event.
    data class SelectionUpdate(
        val id: String,
        val marketId: String,
        val selectionStateName: SelectionStateName?,
        val oddsData: OddsData?,
        val line: Double? = null,
        val limitData: SelectionLimitData? = null,
        val selectionData: SelectionData? = null,
        val displayed: Boolean? = null,
        val isOddsUpdate: Boolean = false,
        val previousLineSelectionData: SelectionData? = null,
        val isSelected: Boolean? = null,
        val remove: Boolean = false,
        val source: UpdateSource,
        val eventIdsForRemoval: List<String>? = null,
        val clearStore: Boolean = false
    ) : SportsbookDataUpdate()

    /**
     * Pairs one event id with a list of market-type strings, and nothing here stops that list from
     * being empty.
     */
    data class Subscriptions(val eventId: String, val marketTypes: List<String>) : SportsbookDataUpdate()

    // Represents no update
    object None : SportsbookDataUpdate()

    /**
     * Carries only a list of stats, with no event or market id of its own.
     */
    data class StatTrackerUpdate(val stats: List<StatTrackerData>) : SportsbookDataUpdate()

    /**
     * SelectionUpdate's source field has no default, so every selection update must name one of
     * these constants.
     */
    enum class UpdateSource {
        // Constants keep this declared order, so ordinal and compareTo follow it, and reordering
        // them changes both.
        BETSYNC_GETEVENTV2,
        BETSLIP_STREAMING_SOCKET,
        BETSLIP_ADDED,
        BETSLIP_REMOVED,
        BETSLIP_STREAMING_SOCKET_LINE_UPDATE,
        LOCAL_PERSISTENCE_DATASOURCE,
        PLACE_BET_RESPONSE_LINE_CHANGE,
        PLACE_BET_RESPONSE_ODDS_CHANGE,
        CONTENT_SERVICE,
        NA,
        UNCLEAR
    }
}
