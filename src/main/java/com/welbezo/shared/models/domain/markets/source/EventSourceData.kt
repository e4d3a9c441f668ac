/*
 * Models an event's source data as a closed hierarchy with two cases, team events and tournament
 * events. Shared fields are abstract on the base, so callers can read id, start time, live status
 * and external ids from either case, while a `when` over the sealed type must handle both.
 */
package com.welbezo.shared.models.domain.markets.source

import com.welbezo.shared.models.domain.markets.ExternalId

sealed class EventSourceData {
    abstract val id: String
    abstract val name: String
    abstract val sport: String
    abstract val isLive: Boolean
    abstract val matchState: String
    abstract val matchFormat: String
    abstract val startTime: Long
    /**
     * Only state has a default here; team events keep the empty default unless one is passed,
     * while tournament events must always supply it.
     */
    open val state: String = ""
    abstract val externalIds: List<ExternalId>

    data class TeamEventSourceData(
        override val id: String,
        override val name: String,
        override val sport: String,
        val awayAtHomeEvent: Boolean,
        val homeParticipantId: String,
        val awayParticipantId: String,
        override val isLive: Boolean,
        override val matchState: String,
        override val matchFormat: String,
        val keyMarkets: List<String>,
        override val startTime: Long,
        val participants: List<EventParticipantSourceData>,
        override val state: String = "",
        val leagueId: String? = null,
        val leagueLogo: String? = null,
        override val externalIds: List<ExternalId>
    ) : EventSourceData()

    /**
     * endTime defaults to null, so a tournament may be built with no end time.
     */
    data class TournamentEventSourceData(
        override val id: String,
        override val name: String,
        override val sport: String,
        override val isLive: Boolean,
        override val startTime: Long,
        override val matchState: String,
        override val matchFormat: String,
        override val state: String,
        val participants: List<EventParticipantSourceData>,
        val imageUrl: String?,
        val endTime: Long? = null,
        override val externalIds: List<ExternalId>
    ) : EventSourceData()
}
