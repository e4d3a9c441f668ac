/*
 * Single-method contract that turns a metadata type and an event's score state into a header item,
 * or null.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventScoreStateData

fun interface EventCompletedMetadataUseCase {
    operator fun invoke(
        metadataType: EventMetadataType,
        scoreData: SportingEventScoreStateData,
    ): EventHeaderMetadataItem?
}
