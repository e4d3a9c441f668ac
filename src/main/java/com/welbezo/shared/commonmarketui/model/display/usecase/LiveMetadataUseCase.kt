/*
 * Contract that turns a live event's metadata type into an optional header item. It draws on the
 * event, competition name text, stream availability and an enabled flag.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Converts a live event metadata type to an [EventHeaderMetadataItem] for display in the UI
 */

interface LiveMetadataUseCase {
    /**
     * A null result means no header item. betAnalyticContext defaults to null, so callers may omit
     * it.
     */
    operator fun invoke(
        isEventMetaDataEnabled: Boolean,
        metadataType: EventMetadataType,
        compNameTextViewData: TextGroupViewData?,
        event: SportingEventData,
        streamAvailable: Boolean,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
