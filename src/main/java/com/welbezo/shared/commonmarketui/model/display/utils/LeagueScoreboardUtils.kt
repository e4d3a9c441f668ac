/*
 * Extension helpers that turn a league scoreboard config and raw event data into display values:
 * header metadata, a navigation target, a participant name, a logo URL and scores. Each config
 * function reads one config field (linkDestination, participantName, displayParticipantLogo or
 * liveScoreData) and picks its result by that enum's value. The functions keep no state and can be
 * called in any order.
 */
package com.welbezo.shared.commonmarketui.model.display.utils

import com.welbezo.shared.commonui.components.FontSize
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.featureconfig.domain.model.CompetitionName
import com.welbezo.shared.featureconfig.domain.model.EventScoreboardLinkDestination
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardConfig
import com.welbezo.shared.featureconfig.domain.model.LiveScoreData
import com.welbezo.shared.featureconfig.domain.model.ParticipantName
import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Builds one text group; the live play icon is attached only when streamAvailable is true, so
 * without a stream the metadata is text only.
 */
fun getLeagueScoreboardLiveGameMetaData(
    text: String,
    streamAvailable: Boolean,
    fontSize: FontSize = FontSize.REGULAR,
    typography: Typography = Typography.P3_SemiBold,
    textColor: String = "#EC6257",
): EventHeaderMetadataItems {
    val iconData = if (streamAvailable) IconViewData.Local(CommonIcon.LIVE_PLAY_ICON) else null
    val textData = TextItemViewData(
        text = text, textColor = textColor, fontSize = fontSize, typography = typography
    )
    return EventHeaderMetadataItems(
        listOf(TextGroupViewData(text = textData, startIcon = iconData))
    )
}

/**
 * SLP needs a league id, so a null leagueId gives a null destination the caller must handle; SEP
 * always routes by eventId.
 */
fun LeagueScoreboardConfig.getNavigationDestination(eventId: String, leagueId: String?): NavigationPath? {
    return when (linkDestination) {
        EventScoreboardLinkDestination.SLP -> leagueId?.let { NavigationPath.League(it) }
        EventScoreboardLinkDestination.SEP -> NavigationPath.Event(eventId)
    }
}

/**
 * A null participantData gives null for every name length, and a missing name is not replaced by
 * another length.
 */
fun LeagueScoreboardConfig.getTeamParticipantName(participantData: ParticipantData?): String? {
    return when (participantName) {
        ParticipantName.VERY_SHORT_NAME -> participantData?.abbrev
        ParticipantName.SHORT_NAME -> participantData?.shortName
        ParticipantName.LONG_NAME -> participantData?.name
    }
}

/**
 * Only COMPETITION falls back, to tournamentName, when competitionName is null.
 */
fun CompetitionName.getOutrightParticipantName(
    tournamentName: String, competitionName: String?, sportName: String
): String {
    return when (this) {
        CompetitionName.EVENT -> tournamentName
        CompetitionName.COMPETITION -> competitionName ?: tournamentName
        CompetitionName.SPORT -> sportName
    }
}

/**
 * A present URL is still dropped (null) when displayParticipantLogo is false.
 */
fun LeagueScoreboardConfig.getParticipantIcon(imageUrl: String?): String? {
    return imageUrl.takeIf { displayParticipantLogo }
}

/**
 * Example: tennis with home 1 set and away 0 picks column index 1; with 3 columns and sets 2 + 1 =
 * 3, the index is capped at lastIndex 2.
 */
fun LeagueScoreboardConfig.getScores(scores: EventChipScoresViewData?, scoreStateData: SportingEventScoreStateData): EventChipScoresViewData? {
    return when (liveScoreData) {
        LiveScoreData.NONE -> null
        LiveScoreData.CURRENT_GAME_SCORE -> {
            // Tennis scores show only the current set's line score column (the sets both players
            // have won; the last column once all are played). Every other sport's scores pass
            // through unchanged.
            when (scoreStateData) {
                is SportingEventScoreStateData.TennisEventScoreData -> scores?.copy(lineScoreColumns = listOf(scores.lineScoreColumns[(scoreStateData.homePlayerScore.sets + scoreStateData.awayPlayerScore.sets).coerceAtMost(scores.lineScoreColumns.lastIndex)]))
                else -> scores
            }
        }
        // Team totals pass through unchanged for all sports, tennis included.
        LiveScoreData.TEAM_TOTAL -> scores
    }
}
