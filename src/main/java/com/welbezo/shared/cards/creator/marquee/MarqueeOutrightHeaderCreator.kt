/*
 * Declares how the outright header of a marquee card is built from the card's source data and a
 * tournament event. The bet count text group is optional and defaults to null.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeOutrightHeaderViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.models.domain.markets.SportingEventData

public interface MarqueeOutrightHeaderCreator {

    public operator fun invoke(
        sourceData: CardSourceData.MarqueeCardSourceData,
        event: SportingEventData.TournamentEvent,
        betCountTextGroupViewData: TextGroupViewData? = null,
    ): MarqueeOutrightHeaderViewData
}
