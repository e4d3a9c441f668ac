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
 * Builds the outright header from the card's source data. The metadata row depends on whether the
 * tournament is live.
 */
class DefaultMarqueeOutrightHeaderCreator : MarqueeOutrightHeaderCreator {

    override fun invoke(
        sourceData: CardSourceData.MarqueeCardSourceData,
        event: SportingEventData.TournamentEvent,
        betCountTextGroupViewData: TextGroupViewData?
    ): MarqueeOutrightHeaderViewData
    {
        return MarqueeOutrightHeaderViewData(
            logoUrl = sourceData.eventLogo,
            name = TextItemViewData(text = sourceData.title, typography = Typography.P3),
            description = TextItemViewData(text = sourceData.description, typography = Typography.P1),
            metadataItems = when (event.eventMatchState) {
                // Live shows only the LIVE badge, so the bet count is dropped. Otherwise the time
                // range comes first and the bet count second. That second entry may be null.
                SportingEventMatchState.LIVE -> EventHeaderMetadataItems(listOf(TextGroupViewData(leadingIcon = IconViewData.Local(CommonIcon.LIVE_DOT), textData = TextItemViewData("LIVE", typography = Typography.P4_Strong))))
                else -> EventHeaderMetadataItems(arrayListOf(
                    TextGroupViewData(
                        textData = TextItemViewData(
                            text = createUpcomingTimeRange(event),
                            typography = Typography.P4_Strong
                        )
                    ),
                    betCountTextGroupViewData
                ))
            },
            inPlay = event.eventMatchState == SportingEventMatchState.LIVE
        )
    }
}
