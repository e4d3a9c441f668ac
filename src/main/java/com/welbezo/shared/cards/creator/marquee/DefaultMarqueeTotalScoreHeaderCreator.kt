/*
 * Builds the header view data for a marquee card about a two-sided match, where each side has one
 * total score. It first picks which participant goes on top, then builds each side's logo, name,
 * score, rank and indicator, preferring card-level participant overrides over event data. It then
 * asks the header metadata provider for chips and adds the pre-game bet count. Last, it asks the
 * footer provider for live score details and puts everything into one view data object.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeHeadToHeadParticipantViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeTotalScoreBasedHeaderViewData
import com.welbezo.shared.commonmarketui.model.display.providers.EventFooterMetaDataProvider
import com.welbezo.shared.commonmarketui.model.display.providers.EventHeaderMetaDataItemsProvider
import com.welbezo.shared.commonmarketui.model.display.providers.ParticipantIndicatorProvider
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

/**
 * Holds only the three injected providers and keeps no per-call state, so one instance can serve
 * any number of events.
 */
public class DefaultMarqueeTotalScoreHeaderCreator(
    private val eventHeaderMetaDataItemsProvider: EventHeaderMetaDataItemsProvider,
    private val participantIndicatorProvider: ParticipantIndicatorProvider,
    private val eventFooterMetaDataProvider: EventFooterMetaDataProvider,
) : MarqueeTotalScoreHeaderCreator {

    override fun invoke(
        title: String,
        participantOverrides: List<CardSourceData.ParticipantOverride>?,
        event: SportingEventData.MatchSportingEvent,
        streamAvailable: Boolean,
        prefixedMetadataItems: List<String>,
        betCountTextGroupViewData: TextGroupViewData?,
        betAnalyticsContext: BetAnalyticContext?,
    ): MarqueeTotalScoreBasedHeaderViewData {
        // Ranks appear only when the prefixed metadata list holds the exact entry "ranking".
        val withRank = prefixedMetadataItems.contains("ranking")
        // Only the display order flips, never the score pairing. With participants [A, B] and
        // awayAtHomeEvent false, A is on top with homeScore. With it true, B is on top with
        // awayScore and A is below with homeScore. So index 0 always pairs with homeScore and
        // index 1 with awayScore.
        val (topCompetitor, bottomCompetitor) = if(event.awayAtHomeEvent) Pair(1, 0) else Pair(0, 1)
        // getOrNull keeps an event with fewer than two participants from throwing; the missing
        // side then gets a null logo and an empty title.
        val topParticipantData = event.participants.getOrNull(topCompetitor)
        val bottomParticipantData = event.participants.getOrNull(bottomCompetitor)
        val scoreMissing = event.scoreStateData is SportingEventScoreStateData.None
        val topScore = if(event.awayAtHomeEvent) event.scoreStateData.awayScore else event.scoreStateData.homeScore
        val bottomScore = if(event.awayAtHomeEvent) event.scoreStateData.homeScore else event.scoreStateData.awayScore
        // Both scores must be present, so one side never shows a score alone. A top score of 3
        // with a null bottom score hides both, and PREGAME hides them even when both exist.
        val firstScore = if(event.eventMatchState != SportingEventMatchState.PREGAME && topScore != null && bottomScore != null) {
            TextItemViewData(text = topScore.toString(), typography = Typography.H4)
        } else {
            null
        }
        val secondScore = if(event.eventMatchState != SportingEventMatchState.PREGAME && topScore != null && bottomScore != null) {
            TextItemViewData(text = bottomScore.toString(), typography = Typography.H4)
        } else {
            null
        }
        val firstRankViewData =
            if (withRank && topParticipantData?.rank != null) {
                topParticipantData.rank.toString()
                    .asTextItemViewData(typography = Typography.P5, textColor = "#8CFFFFFF")
            } else null

        val secondRankViewData =
            if (withRank && bottomParticipantData?.rank != null) {
                bottomParticipantData.rank.toString()
                    .asTextItemViewData(typography = Typography.P5, textColor = "#8CFFFFFF")
            } else null

        // Overrides match on the participant id compared as a string. The first match wins, so
        // later duplicates for the same id are ignored.
        val firstOverride = participantOverrides?.firstOrNull {
            topParticipantData?.id == it.participantId.toString()
        }

        // The logo falls back from the override to the event image. The title falls back from the
        // override name to the short name, then to an empty string.
        val firstParticipant = MarqueeHeadToHeadParticipantViewData(
            participantLogoURL = firstOverride?.logoUrl ?: topParticipantData?.imageUrl,
            participantTitle = firstOverride?.name?.let {
                TextItemViewData(
                    text = it,
                    typography = Typography.P4_Strong
                )
            } ?: run {
                TextItemViewData(
                    text = topParticipantData?.shortName.orEmpty(),
                    typography = Typography.P4_Strong
                )
            },
            participantScore = firstScore,
            ranking = firstRankViewData,
            indicator = participantIndicatorProvider(event.scoreStateData, !event.awayAtHomeEvent),
        )

        val secondOverride = participantOverrides?.firstOrNull {
            bottomParticipantData?.id == it.participantId.toString()
        }

        val secondParticipant = MarqueeHeadToHeadParticipantViewData(
            participantLogoURL = secondOverride?.logoUrl ?: bottomParticipantData?.imageUrl,
            participantTitle = secondOverride?.name?.let {
                TextItemViewData(
                    text = it,
                    typography = Typography.P4_Strong
                )
            } ?: run {
                TextItemViewData(
                    text = bottomParticipantData?.shortName.orEmpty(),
                    typography = Typography.P4_Strong
                )
            },
            participantScore = secondScore,
            ranking = secondRankViewData,
            indicator = participantIndicatorProvider(event.scoreStateData, event.awayAtHomeEvent),
        )

        // Metadata is always requested with the marquee chip style, whatever chip type the card
        // itself uses.
        val metaDataItems = eventHeaderMetaDataItemsProvider.invoke(
            event = event,
            metadataType = EventChipType.Marquee(EventChipStyleTemplate.MARQUEE).eventMetadataType(),
            streamAvailable = streamAvailable,
            betAnalyticContext = betAnalyticsContext,
        )

        // The bet count is only appended before the game starts
        val headerMetadataItems = if (metaDataItems is EventHeaderMetadataItem.MarqueeEventHeaderMetadataItem) {
            // The provider's items are spread first and the bet count goes last; listOfNotNull
            // drops it when it is null. Any other metadata item type leaves the header with no
            // metadata at all, bet count included.
            EventHeaderMetadataItems(
                listOfNotNull(
                    *metaDataItems.metadata.items.toTypedArray(),
                    betCountTextGroupViewData.takeIf { event.eventMatchState == SportingEventMatchState.PREGAME }
                )
            )
        } else {
            null
        }

        // The footer is shown only for a live match with a real score state, so pregame and
        // finished events get none.
        val footer = if (
            !scoreMissing &&
            event.eventMatchState == SportingEventMatchState.LIVE
        ) {
            eventFooterMetaDataProvider(event.scoreStateData, event.eventMatchState)
        } else {
            null
        }

        // The header reuses the event id and marks itself live under the same LIVE check used for
        // the footer.
        return MarqueeTotalScoreBasedHeaderViewData(
            id = event.id,
            eventTitle = TextItemViewData(
                text = title,
                typography = Typography.P4_Strong
            ),
            metadataItems = headerMetadataItems,
            additionalMetadata = footer,
            leftParticipantViewData = firstParticipant,
            rightParticipantViewData = secondParticipant,
            isLive = event.eventMatchState == SportingEventMatchState.LIVE,
        )
    }
}
