/*
 * Declares a function-style contract that builds a table tennis live header metadata item from
 * score state, metadata type and whether a stream is available.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

interface TableTennisLiveGameMetaDataProvider {

    /**
     * The analytics context defaults to null, so callers may omit it, and a null result means no
     * header item.
     */
    operator fun invoke(
        scoreStateData: SportingEventScoreStateData.TableTennisEventScoreData,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?

}
