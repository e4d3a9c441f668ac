/*
 * Builds the header of a set-based marquee card by reusing the shared team event header with the
 * marquee chip style, then reshaping it. Participant names are set to truncate with dots, and
 * scores pass through unchanged. The metadata is split by live state, into a list on the right or
 * a single right-hand item.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeSetBasedHeaderViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.creator.TeamEventHeaderCreator
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipStyleTemplate
import com.welbezo.shared.eventpreview.model.EventChipType
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.eventpreview.model.TrailingTruncationType
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Keeps only the shared team header creator and calls it once for each header built.
 */
class DefaultMarqueeSetBasedHeaderCreator(
    private val teamEventHeaderCreator: TeamEventHeaderCreator
) : MarqueeSetBasedHeaderCreator {

    override fun invoke(
        title: String,
        event: SportingEventData.MatchSportingEvent,
        betAnalyticContext: BetAnalyticContext,
        prefixedMetadataItems: List<String>,
        streamAvailable: Boolean,
        betCountTextGroupViewData: TextGroupViewData?
    ): MarqueeSetBasedHeaderViewData {
        // The chip type is fixed to the marquee template here, whatever chip type the caller used
        // when building the table.
        val teamEventChipHeader = teamEventHeaderCreator.invoke(
            event = event,
            betAnalyticContext = betAnalyticContext,
            eventChipType = EventChipType.Marquee(EventChipStyleTemplate.MARQUEE),
            prefixedMetadataItems = prefixedMetadataItems,
            streamAvailable = streamAvailable
        )
        // Every participant in each group gets DOTS truncation, and a null group stays null. The
        // title is always shown in P4_Strong.
        return MarqueeSetBasedHeaderViewData(
            eventTitle = TextItemViewData(text = title, typography = Typography.P4_Strong),
            topParticipant = teamEventChipHeader.topParticipant?.let { group ->
                group.copy(
                    participants = group.participants.map { participant ->
                        participant.copy(trailingTruncationType = TrailingTruncationType.DOTS)
                    }
                )
            } ?: teamEventChipHeader.topParticipant,
            bottomParticipant = teamEventChipHeader.bottomParticipant?.let { group ->
                group.copy(
                    participants = group.participants.map { participant ->
                        participant.copy(trailingTruncationType = TrailingTruncationType.DOTS)
                    }
                )
            },
            scores = teamEventChipHeader.scores,
            rightMetadataItems = (teamEventChipHeader as? EventChipHeader.CondensedEventChipHeaderViewData)?.let { condensedHeader ->
                condensedHeader.metadataItems?.items?.let {
                    // Only a condensed, non-live header keeps metadata: its existing items, then
                    // the bet count, left out when null. Live headers give null metadata, and their
                    // first item becomes rightMetadata instead. Any other header type gives
                    // null for both.
                    if (!condensedHeader.isLive) {
                        // The spread copies the existing items into a new list. Items [a, b] with
                        // a bet chip c become [a, b, c], and with a null bet count they stay [a,
                        // b].
                        EventHeaderMetadataItems(
                            items = listOfNotNull(*it.toTypedArray(), betCountTextGroupViewData)
                        )
                    } else null
                }
            },
            rightMetadata = (teamEventChipHeader as? EventChipHeader.CondensedEventChipHeaderViewData)?.takeIf { it.isLive }
                ?.metadataItems?.items?.firstOrNull()
        )
    }
}
