/*
 * Builds the header of an outright marquee card from the card's source data and a tournament
 * event. Logo, title and description come from the source data, while the metadata row and the
 * live flag depend on the event's match state.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeOutrightHeaderViewData
import com.welbezo.shared.commonmarketui.model.display.utils.createUpcomingTimeRange
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

/**
 * Has no fields, so each result depends only on the arguments passed in.
 */
class DefaultMarqueeOutrightHeaderCreator : MarqueeOutrightHeaderCreator {

    override fun invoke(
        sourceData: CardSourceData.MarqueeCardSourceData,
        event: SportingEventData.TournamentEvent,
        betCountTextGroupViewData: TextGroupViewData?
    ): MarqueeOutrightHeaderViewData
    {
        // The live check runs twice, once to pick the metadata and once to set isLive, so the two
        // always agree. For a non-live event with a bet count, the row holds two chips: the time
        // range, then the count. Without a bet count it holds only the time range.
        return MarqueeOutrightHeaderViewData(
            eventLogoURL = sourceData.eventLogo,
            eventTitle = TextItemViewData(text = sourceData.title, typography = Typography.P3),
            eventDescription = TextItemViewData(text = sourceData.description, typography = Typography.P1),
            metadataItems = when (event.eventMatchState) {
                // Live shows only the LIVE badge, so the bet count is dropped. Otherwise the time
                // range comes first and the bet count second, left out when it is null.
                SportingEventMatchState.LIVE -> EventHeaderMetadataItems(listOf(TextGroupViewData(startIcon = IconViewData.Local(CommonIcon.LIVE_DOT), text = TextItemViewData("LIVE", typography = Typography.P4_Strong))))
                else -> EventHeaderMetadataItems(listOfNotNull(
                    TextGroupViewData(
                        text = TextItemViewData(
                            text = createUpcomingTimeRange(event),
                            typography = Typography.P4_Strong
                        )
                    ),
                    betCountTextGroupViewData
                ))
            },
            isLive = event.eventMatchState == SportingEventMatchState.LIVE
        )
    }
}
