/*
 * Contract that maps a pregame metadata type and event to an optional header item. It uses stream
 * availability, bet counter data and competition name text.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.analytics.domain.constants.BetAnalyticContext
import com.welbezo.shared.betcounter.domain.BetCounterData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItem
import com.welbezo.shared.eventpreview.model.EventMetadataType
import com.welbezo.shared.models.domain.markets.SportingEventData

interface PregameMetadataUseCase {
    /**
     * Bet counter data and competition text are nullable. The analytic context defaults to null.
     */
    operator fun invoke(
        metadataType: EventMetadataType,
        event: SportingEventData,
        streamAvailable: Boolean,
        betCounterContextData: BetCounterData?,
        compNameTextViewData: TextGroupViewData?,
        betAnalyticContext: BetAnalyticContext? = null,
    ): EventHeaderMetadataItem?
}
