/*
 * Declares how a set-based marquee header is built for a match event. Only the title, event and
 * analytics context are required; prefixed metadata defaults to empty, the stream to unavailable
 * and the bet count to none.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeSetBasedHeaderViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.models.domain.markets.SportingEventData

public interface MarqueeSetBasedHeaderCreator {

    public operator fun invoke(
        title: String,
        event: SportingEventData.MatchSportingEvent,
        betAnalyticContext: BetAnalyticContext,
        prefixedMetadataItems: List<String> = emptyList(),
        streamAvailable: Boolean = false,
        betCountTextGroupViewData: TextGroupViewData? = null,
    ): MarqueeSetBasedHeaderViewData
}
