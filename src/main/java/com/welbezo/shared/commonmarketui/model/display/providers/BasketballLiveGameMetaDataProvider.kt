/*
 * Contract building an optional EventHeaderMetadataItem from a BasketballMatchPeriod, an integer
 * remainingTime, an EventMetadataType and a streamAvailable flag. betAnalyticContext defaults to
 * null.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.BasketballMatchPeriod

interface BasketballLiveGameMetaDataProvider {
    operator fun invoke(
        matchPeriod: BasketballMatchPeriod,
        remainingTime: Int,
        eventMetadataType: EventMetadataType,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
