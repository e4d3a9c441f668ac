/*
 * Contract for soccer live header metadata. It takes soccer score data, the display type and
 * stream availability, and returns a header item or null; the analytic context defaults to null.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface SoccerLiveGameMetaDataProvider {
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.SoccerEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
