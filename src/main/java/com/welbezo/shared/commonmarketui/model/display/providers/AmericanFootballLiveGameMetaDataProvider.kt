/*
 * Contract that builds an optional EventHeaderMetadataItem from football score state, a map of
 * participant strings and an EventMetadataType. streamAvailable defaults to false and
 * betAnalyticContext defaults to null, so callers may leave both out.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface AmericanFootballLiveGameMetaDataProvider {
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.FootballEventScoreData,
        participants: Map<String, String>,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean = false,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
