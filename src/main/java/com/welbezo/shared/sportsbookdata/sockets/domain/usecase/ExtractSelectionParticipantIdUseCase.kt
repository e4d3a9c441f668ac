/*
 * Declares how a selection is matched to an event participant, using the selection's and market's
 * source data plus the event data when it is available.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData

interface ExtractSelectionParticipantIdUseCase {
    /**
     * Both the pair and the id inside it are nullable, so a participant type can be returned
     * without an id.
     */
    operator fun invoke(
        selectionAtsSourceData: SelectionAtsSourceData,
        marketAtsSourceData: MarketAtsSourceData,
        eventData: SportingEventData?,
    ): Pair<String?, ParticipantType>?
}
