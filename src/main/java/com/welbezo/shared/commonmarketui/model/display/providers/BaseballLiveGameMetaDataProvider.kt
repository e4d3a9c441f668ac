/*
 * Contract that builds an optional EventHeaderMetadataItem from baseball score state, an
 * EventMetadataType and a required streamAvailable flag. matchState and betAnalyticContext are
 * nullable and default to null, so callers pass them only when they have them.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventMatchState
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface BaseballLiveGameMetaDataProvider {
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.BaseballEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        matchState: SportingEventMatchState? = null,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
