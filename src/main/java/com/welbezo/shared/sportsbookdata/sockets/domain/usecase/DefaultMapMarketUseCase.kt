/*
 * Builds a MarketData from a socket market payload for one event. The event comes from the
 * argument or, when that is null, from the MarketStore, and is passed to the participant
 * extractor. The market type comes from MapMarketTypeUseCase, which may inspect the payload's
 * selections when the code alone is not recognised. Most optional payload fields are given fixed
 * defaults here rather than passed through as null.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.MarketTag
import com.welbezo.shared.models.domain.markets.NamesData
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.toMarketStateName
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

class DefaultMapMarketUseCase(
    private val mapMarketTypeUseCase: MapMarketTypeUseCase,
    private val extractMarketParticipantIdUseCase: ExtractMarketParticipantIdUseCase,
    private val marketStore: MarketStore,
) : MapMarketUseCase {
    override operator fun invoke(
        eventId: String,
        event: SportingEventData?,
        marketAtsSourceData: MarketAtsSourceData,
    ): MarketData {
        val eventData = event ?: marketStore.getEvent(eventId)
        // A null result from the extractor gives the market a null participant id and
        // ParticipantType.UNKNOWN.
        val (participantId, participantType) = extractMarketParticipantIdUseCase(
            marketAtsSourceData,
            eventData
        ) ?: (null to ParticipantType.UNKNOWN)
        return MarketData(
            marketAtsSourceData.id,
            eventId = eventId,
            name = marketAtsSourceData.name,
            description = marketAtsSourceData.description ?: "",
            type = mapMarketTypeUseCase(marketAtsSourceData),
            line = marketAtsSourceData.line,
            code = marketAtsSourceData.type,
            participantId = participantId,
            state = (marketAtsSourceData.state ?: "").toMarketStateName(),
            tags = listOfNotNull(
                MarketTag.SGP.takeIf { marketAtsSourceData.sameGameParlayEligible },
            ),
            displayOrder = marketAtsSourceData.displayOrder,
            displayed = marketAtsSourceData.displayed ?: true,
            mostBalanced = marketAtsSourceData.mostBalanced ?: false,
            period = marketAtsSourceData.period,
            subtype = marketAtsSourceData.subtype,
            names = marketAtsSourceData.names?.let {
                // names stays null when the payload has none; when it is present, each missing
                // variant becomes an empty string.
                NamesData(
                    longName = it.longName ?: "",
                    shortName = it.shortName ?: "",
                    veryShortName = it.veryshortName ?: ""
                )
            },
            microMarket = marketAtsSourceData.microMarket,
            participantType = participantType,
            participantInfo = marketAtsSourceData.participantInfo,
        )
    }
}
