/*
 * Declares how one event's source data is converted into domain sporting event data; neither the
 * input nor the result can be null.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

interface MapSportingEventDataUseCase {
    operator fun invoke(
        eventAtsResponse: EventAtsSourceData,
    ): SportingEventData
}
