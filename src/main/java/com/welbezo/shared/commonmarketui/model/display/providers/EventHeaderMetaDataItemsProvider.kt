package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventData

/** returns the header metadata item for an event based on the event context. */
interface EventHeaderMetaDataItemsProvider {
    /**
     * The defaults give no bet counter, no stream, metadata enabled and no analytic context. The
     * result is null when the use case for the event's match state builds no item.
     */
    operator fun invoke(
        event: SportingEventData,
        metadataType: EventMetadataType,
        betCounterContextData: BetCounterData? = null,
        streamAvailable: Boolean = false,
        isEventMetaDataEnabled: Boolean = true,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
