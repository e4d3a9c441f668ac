/*
 * Declares the total-score marquee header that DefaultMarqueeTotalScoreHeaderCreator implements.
 * Participant overrides have no default and must always be passed, even as null. The stream flag,
 * prefixed metadata (where "ranking" turns on ranks), bet count and analytics context default to
 * off, empty or null.
 */
package com.welbezo.shared.cards.creator.marquee

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeTotalScoreBasedHeaderViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.models.domain.markets.SportingEventData

public interface MarqueeTotalScoreHeaderCreator {

    public operator fun invoke(
        title: String,
        participantOverrides: List<CardSourceData.ParticipantOverride>?,
        event: SportingEventData.MatchSportingEvent,
        streamAvailable: Boolean = false,
        prefixedMetadataItems: List<String> = emptyList(),
        betCountTextGroupViewData: TextGroupViewData? = null,
        betAnalyticsContext: BetAnalyticContext? = null
    ): MarqueeTotalScoreBasedHeaderViewData
}
