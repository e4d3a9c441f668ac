/*
 * Declares how one selection's source data becomes domain selection data, using the parent
 * market's source data, the event id and the event's data, which may be absent.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData

interface MapSelectionUseCase {
    operator fun invoke(
        selectionAtsSourceData: SelectionAtsSourceData,
        marketAtsSourceData: MarketAtsSourceData,
        eventData: SportingEventData?,
        eventId: String,
    ): SelectionData
}
