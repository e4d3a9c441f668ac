package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

/**
 * Extracts the participant id and its type from market data.
 */
interface ExtractMarketParticipantIdUseCase {
    /**
     * eventData may be null. A null result means no id and type pair was produced.
     */
    operator fun invoke(marketAtsSourceData: MarketAtsSourceData, eventData: SportingEventData?): Pair<String?, ParticipantType>?
}
