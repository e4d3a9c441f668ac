package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantAtsSourceData

/**
 * Creates [ParticipantData] from the participant data retrieved from event data.
 */
internal interface SocketEventParticipantCreator {
    /**
     * Builds the [ParticipantData] for the participant at [index].
     */
    fun enrich(index: Int, participant: ParticipantAtsSourceData): ParticipantData
}
