/*
 * Converts one socket event record into a domain SportingEventData, building a tournament shape
 * when the record is flagged outright and a head-to-head match shape otherwise. Both branches use
 * the same helpers. The injected score-state mapper converts the simple match state, the
 * match-format mapper converts the format, and the participant creator enriches each participant
 * together with its list position. Only the match branch reads the feature configuration, and it
 * uses it to set the away-at-home flag. Absent optional fields fall back to empty strings, None
 * variants or a distant-past instant instead of failing, and key markets always start empty.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.ExternalId
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData
import com.welbezo.shared.models.domain.markets.toExternalIds
import com.welbezo.shared.models.domain.markets.toSportingEventState
import com.welbezo.shared.models.domain.markets.usecase.MapMatchFormatUseCase
import com.welbezo.shared.models.domain.markets.usecase.MapMatchStateToSportingEventScoreStateDataUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

internal class DefaultMapSportingEventDataUseCase(
    private val matchMapState: MapMatchStateToSportingEventScoreStateDataUseCase,
    private val matchMapMatchFormatUseCase: MapMatchFormatUseCase,
    private val participantEnricher: SocketEventParticipantCreator,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : MapSportingEventDataUseCase {
    /**
     * Only the outright flag picks the variant. Both variants fill the common fields the same way,
     * so a change to one branch usually needs the same change in the other.
     */
    override fun invoke(eventAtsResponse: EventAtsSourceData): SportingEventData {
        return if (eventAtsResponse.outright) {
            // The tournament variant has no home or away ids. It receives compName twice, as
            // leagueName and as compName, and always gets an empty description and image URL.
            SportingEventData.TournamentEvent(
                id = eventAtsResponse.id,
                name = eventAtsResponse.name,
                shortName = eventAtsResponse.names?.shortName ?: "",
                state = (eventAtsResponse.state ?: "").toSportingEventState(),
                participants = eventAtsResponse.participants.mapIndexed { index, participant ->
                    participantEnricher.enrich(index, participant)
                },
                keyMarkets = emptyList(),
                sport = eventAtsResponse.sport,
                dateTime = eventAtsResponse.eventTime.toLongOrNull()?.let {
                    // The event time is parsed as epoch milliseconds. For example, "1000" becomes
                    // one second after the epoch, while an empty or non-numeric value such as
                    // "abc" gives null and falls through to DISTANT_PAST.
                    kotlinx.datetime.Instant.fromEpochMilliseconds(it)
                } ?: kotlinx.datetime.Instant.DISTANT_PAST,
                scoreStateData = eventAtsResponse.simpleMatchState?.let {
                    matchMapState.invoke(
                        it,
                    )
                } ?: SportingEventScoreStateData.None,
                matchFormat = determineEventMatchFormat(eventAtsResponse),
                eventMatchState = determineEventMatchState(eventAtsResponse),
                displayed = eventAtsResponse.displayed,
                leagueName = eventAtsResponse.compName,
                compName = eventAtsResponse.compName,
                externalIds = getExternalIds(eventAtsResponse),
                description = "",
                imageUrl = "",
            )
        } else {
            // The match variant also gets home and away participant ids, the away-at-home flag and
            // the league id, which the tournament variant lacks.
            SportingEventData.MatchSportingEvent(
                id = eventAtsResponse.id,
                name = eventAtsResponse.name,
                shortName = eventAtsResponse.names?.shortName ?: "",
                state = (eventAtsResponse.state ?: "").toSportingEventState(),
                participants = eventAtsResponse.participants.mapIndexed { index, participant -> participantEnricher.enrich(index, participant) },
                keyMarkets = emptyList(),
                sport = eventAtsResponse.sport,
                dateTime = eventAtsResponse.eventTime.toLongOrNull()?.let {
                    kotlinx.datetime.Instant.fromEpochMilliseconds(it)
                } ?: kotlinx.datetime.Instant.DISTANT_PAST,
                homeParticipantId = eventAtsResponse.participants.firstOrNull()?.id ?: "",
                awayParticipantId = eventAtsResponse.participants.lastOrNull()?.id ?: "",
                // True unless the sport is configured for non-American display
                awayAtHomeEvent = !featureConfigDomainActions.configurations.sportsTypeConfig.nonAmericanDisplay.any {
                    // The comparison ignores case, so a sport "Soccer" matches a configured entry
                    // "soccer" and turns the flag off.
                    it.equals(eventAtsResponse.sport, true)
                },
                scoreStateData = eventAtsResponse.simpleMatchState?.let {
                    matchMapState.invoke(
                        it,
                    )
                } ?: SportingEventScoreStateData.None,
                eventMatchState = determineEventMatchState(eventAtsResponse),
                matchFormat = determineEventMatchFormat(eventAtsResponse),
                displayed = eventAtsResponse.displayed,
                leagueId = eventAtsResponse.compId,
                externalIds = getExternalIds(eventAtsResponse),
                leagueName = eventAtsResponse.compName,
            )
        }
    }

    /**
     * Returns None when the record carries no match format; otherwise the injected mapper decides
     * the result.
     */
    private fun determineEventMatchFormat(
        eventAtsResponse: EventAtsSourceData,
    ): SportingEventMatchFormat {
        return eventAtsResponse.matchFormat?.let {
            matchMapMatchFormatUseCase.invoke(
                it,
            )
        } ?: SportingEventMatchFormat.None
    }

    /**
     * The inplay flag takes precedence over everything else. When a simple match state exists and
     * inplay is false, matchCompleted is checked before preMatch. A state with inplay,
     * matchCompleted and preMatch all false still counts as LIVE. Without a state, only inplay
     * decides between LIVE and PREGAME.
     */
    private fun determineEventMatchState(eventAtsResponse: EventAtsSourceData): SportingEventMatchState {
        val state = eventAtsResponse.simpleMatchState
        if (state != null) {
            if (eventAtsResponse.inplay) {
                return SportingEventMatchState.LIVE
            } else if (state.matchCompleted) {
                return SportingEventMatchState.COMPLETED
            } else if (state.preMatch) {
                return SportingEventMatchState.PREGAME
            } else {
                return SportingEventMatchState.LIVE
            }
        } else {
            return if (eventAtsResponse.inplay) {
                SportingEventMatchState.LIVE
            } else {
                SportingEventMatchState.PREGAME
            }
        }
    }

    /**
     * Keeps the source order and silently drops any entry whose id or name is null. The name is
     * converted to its type by toExternalIds.
     */
    private fun getExternalIds(eventAtsResponse: EventAtsSourceData): List<ExternalId> =
        eventAtsResponse.externalIds.mapNotNull { externalId ->
            val idExternal = externalId.externalId
            val nameExternal = externalId.name

            if (idExternal != null && nameExternal != null) {
                ExternalId(
                    externalId = idExternal,
                    type = nameExternal.toExternalIds(),
                )
            } else {
                null
            }
        }

    private fun String.toParticipantType(index: Int): ParticipantType {
        return when {
            (index == 0 && this.equals(TEAM, ignoreCase = true)) -> ParticipantType.TEAM_A
            (this.equals(TEAM, ignoreCase = true)) -> ParticipantType.TEAM_B
            (index == 0 && this.equals(PLAYER, ignoreCase = true)) -> ParticipantType.PLAYER_A
            (this.equals(PLAYER, ignoreCase = true)) -> ParticipantType.PLAYER_B
            else -> ParticipantType.UNKNOWN
        }
    }

    companion object {
        private const val PLAYER = "PLAYER"
        private const val TEAM = "TEAM"
        private val TOURNAMENT_SPORTS: List<String> =
            listOf("golf", "NASCAR", "MOTOR_SPORTS", "DARTS", "CYCLING", "SPECIALS")
        private val NON_AMERICAN_DISPLAY_SPORTS = listOf("soccer", "tennis", "mma")
    }
}
