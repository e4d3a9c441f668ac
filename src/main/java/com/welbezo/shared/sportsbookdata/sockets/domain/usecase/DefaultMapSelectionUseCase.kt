/*
 * Builds a SelectionData from a socket selection payload together with its parent market payload.
 * Market values fill in what the selection lacks: the line, the market id and code, and the market
 * type, which is recomputed from the whole market for every selection. The event comes from the
 * argument or, when that is null, from the MarketStore, and is then used for participant
 * extraction. Odds are fetched from OddsActions using the selection's rootIdx.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.models.domain.markets.toMarketStateName
import com.welbezo.shared.models.domain.markets.toParticipantInfoList
import com.welbezo.shared.models.domain.markets.toSelectionStateName
import com.welbezo.shared.models.domain.odds.OddsData
import com.welbezo.shared.odds.domain.OddsActions
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData

class DefaultMapSelectionUseCase(
    private val mapMarketTypeUseCase: MapMarketTypeUseCase,
    private val mapSelectionTypeUseCase: MapSelectionTypeUseCase,
    private val extractSelectionParticipantIdUseCase: ExtractSelectionParticipantIdUseCase,
    private val oddsActions: OddsActions,
    private val marketStore: MarketStore,
) : MapSelectionUseCase {
    override operator fun invoke(
        selectionAtsSourceData: SelectionAtsSourceData,
        marketAtsSourceData: MarketAtsSourceData,
        eventData: SportingEventData?,
        eventId: String,
    ): SelectionData {
        val marketState = (marketAtsSourceData.state ?: "").toMarketStateName()

        // The selection's own line takes precedence; the market line is used only when the
        // selection has none.
        val line = selectionAtsSourceData.line ?: marketAtsSourceData.line
        val eventData = eventData ?: marketStore.getEvent(eventId)
        // A null result from the extractor gives a null participant id and
        // ParticipantType.UNKNOWN.
        val (participantId, participantType) = extractSelectionParticipantIdUseCase(
            selectionAtsSourceData,
            marketAtsSourceData,
            eventData
        ) ?: (null to ParticipantType.UNKNOWN)

        // An absent state is mapped as an empty string, and when toSelectionStateName yields null
        // the selection becomes ACTIVE. A selection without rootIdx gets OddsData with decimal 0.0
        // instead of an OddsActions lookup.
        return SelectionData(
            id = selectionAtsSourceData.id,
            name = selectionAtsSourceData.name,
            type = selectionAtsSourceData.type,
            selectionType = mapSelectionTypeUseCase(selectionAtsSourceData),
            marketType = mapMarketTypeUseCase(marketAtsSourceData),
            state = (selectionAtsSourceData.state ?: "").toSelectionStateName() ?: SelectionStateName.ACTIVE,
            null,
            eventId = eventId,
            marketId = marketAtsSourceData.id,
            participantId = participantId,
            line = line,
            oddsData = selectionAtsSourceData.rootIdx?.let { oddsActions.getOddsData(it) } ?: OddsData(decimal = 0.0),
            displayed = selectionAtsSourceData.displayed ?: true,
            marketCode = marketAtsSourceData.type,
            displayOrder = selectionAtsSourceData.displayOrder,
            participantInfo = selectionAtsSourceData.participantInfo.toParticipantInfoList(),
            participantType = participantType,
        )
    }
}
