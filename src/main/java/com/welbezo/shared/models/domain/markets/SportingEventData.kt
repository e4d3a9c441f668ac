/*
 * Models sporting events as a serializable sealed hierarchy with two variants: a home-versus-away
 * match and a tournament. The abstract properties are the fields every variant must supply, so
 * callers can read them without checking the concrete type. Each subclass adds its own fields:
 * home and away participant IDs and league details for matches, and an image URL and optional end
 * time for tournaments.
 */
package com.welbezo.shared.models.domain.markets

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed and serializable, kotlinx.serialization encodes it polymorphically,
 * so the encoded form records which subclass was used.
 */
@Serializable
sealed class SportingEventData {
    abstract val id: String
    abstract val name: String
    abstract val shortName: String
    abstract val state: SportingEventState
    abstract val participants: List<ParticipantData>

    /**
     * Both subclasses default this to an empty list, so decoded data may leave it out.
     */
    abstract val keyMarkets: List<String>

    abstract val sport: String
    /**
     * This is required in both variants, and TournamentEvent pairs it with a nullable endTime.
     */
    abstract val dateTime: Instant
    /**
     * Both subclasses default this to SportingEventScoreStateData.None when no score is given.
     */
    abstract val scoreStateData: SportingEventScoreStateData
    /**
     * MatchSportingEvent defaults this to PREGAME, but TournamentEvent has no default, so it must
     * always be set there.
     */
    abstract val eventMatchState: SportingEventMatchState
    abstract val matchFormat: SportingEventMatchFormat
    /**
     * This is nullable and defaults to null in both subclasses.
     */
    abstract val description: String?
    abstract val displayed: Boolean
    /**
     * This defaults to null in both subclasses, and MatchSportingEvent adds nullable leagueId and
     * leagueLogo fields.
     */
    abstract val leagueName: String?

    abstract val externalIds: List<ExternalId>


    // A sporting event between a home and an away participant.
    @Serializable
    data class MatchSportingEvent(
        override val id: String,
        override val name: String,
        override val shortName: String,
        override val state: SportingEventState,
        override val participants: List<ParticipantData>,
        override val keyMarkets: List<String> = listOf(),
        override val sport: String,
        override val dateTime: Instant,
        val homeParticipantId: String,
        val awayParticipantId: String,
        val awayAtHomeEvent: Boolean,
        override val scoreStateData: SportingEventScoreStateData = SportingEventScoreStateData.None,
        override val eventMatchState: SportingEventMatchState = SportingEventMatchState.PREGAME,
        override val matchFormat: SportingEventMatchFormat = SportingEventMatchFormat.None,

        override val displayed: Boolean = true,
        override val description: String? = null,
        override val externalIds: List<ExternalId>,
        val leagueId: String? = null,
        val leagueLogo: String? = null,

        override val leagueName: String? = null,
        )
        : SportingEventData()

    // A tournament-style event with an image and an optional end time.
    @Serializable
    data class TournamentEvent(
        override val id: String,
        override val name: String,
        override val shortName: String,
        override val state: SportingEventState,
        override val participants: List<ParticipantData>,
        override val keyMarkets: List<String> = listOf(),
        override val sport: String,
        override val dateTime: Instant,
        override val scoreStateData: SportingEventScoreStateData = SportingEventScoreStateData.None,
        override val eventMatchState: SportingEventMatchState,
        override val matchFormat: SportingEventMatchFormat = SportingEventMatchFormat.None,
        override val description: String? = null,
        override val displayed: Boolean = true,
        override val leagueName: String? = null,
        override val externalIds: List<ExternalId>,
        val imageUrl: String,
        val endTime: Instant? = null,
        val compName: String? = null,
    ) : SportingEventData()
}
