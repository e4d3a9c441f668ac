/*
 * Declares a function-style contract that builds a tennis live header metadata item from score
 * state, metadata type and whether a stream is available.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface TennisLiveGameMetaDataProvider {

    /**
     * The return type is non-null, unlike the table tennis variant, so each call must produce an
     * item.
     */
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.TennisEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem

}
