/*
 * Contract for ice hockey live header metadata. It takes ice hockey score data, the display type
 * and stream availability, and returns a header item or null; the analytic context defaults to
 * null.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface IceHockeyLiveGameMetaDataProvider {
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.IceHockeyEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
