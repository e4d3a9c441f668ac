/*
 * Holds the display settings for a league scoreboard as one kotlinx-serializable value, where
 * every field has a default and each enum-typed field is read and written through its own named
 * serializer.
 */
package com.welbezo.shared.featureconfig.domain.model

import com.welbezo.shared.featureconfig.domain.serializer.CompetitionNameSerializer
import com.welbezo.shared.featureconfig.domain.serializer.EventScoreboardLinkDestinationSerializer
import com.welbezo.shared.featureconfig.domain.serializer.LiveScoreDataSerializer
import com.welbezo.shared.featureconfig.domain.serializer.ParticipantNameSerializer
import com.welbezo.shared.featureconfig.domain.serializer.PrematchMarketsSerializer
import kotlinx.serialization.Serializable

/**
 * Because every parameter has a default, a decoded payload that omits a key falls back to that
 * default instead of failing; line1 and line2 share one serializer, so both accept the same
 * competition-name values.
 */
@Serializable
data class LeagueScoreboardConfig(
    val displayParticipantLogo: Boolean = true,
    @Serializable(with = ParticipantNameSerializer::class)
    val participantName: ParticipantName = ParticipantName.VERY_SHORT_NAME,
    @Serializable(with = CompetitionNameSerializer::class)
    val line1: CompetitionName = CompetitionName.SPORT,
    @Serializable(with = CompetitionNameSerializer::class)
    val line2: CompetitionName = CompetitionName.COMPETITION,
    val displayLeagueIcon: Boolean = true,
    val displayStartTime: Boolean = true,
    @Serializable(with = PrematchMarketsSerializer::class)
    val prematchMarkets: PrematchMarkets = PrematchMarkets.MONEY_LINE,
    @Serializable(with = LiveScoreDataSerializer::class)
    val liveScoreData: LiveScoreData = LiveScoreData.TEAM_TOTAL,
    @Serializable(with = EventScoreboardLinkDestinationSerializer::class)
    val linkDestination: EventScoreboardLinkDestination = EventScoreboardLinkDestination.SEP,
)
