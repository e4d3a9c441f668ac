/*
 * Maps a selection's type code to the side of the event it backs. The A-side codes (A, AH, AOver,
 * AUnder) take the first participant that is TEAM_A or PLAYER_A. The B-side codes take the first
 * participant that is TEAM_B or PLAYER_B. Any other code gives null.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.SelectionAtsSourceData

class DefaultExtractSelectionParticipantIdUseCase() : ExtractSelectionParticipantIdUseCase {
    override fun invoke(
        selectionAtsSourceData: SelectionAtsSourceData,
        marketAtsSourceData: MarketAtsSourceData,
        eventData: SportingEventData?
    ): Pair<String?, ParticipantType>? {
        return when (selectionAtsSourceData.type) {
            "A", "AH", "AOver", "AUnder" -> {
                // Starts as (null, UNKNOWN) and is returned unchanged when eventData is null or no
                // participant matches, so each known code still yields a pair.
                var id: String? = null
                var type = ParticipantType.UNKNOWN
                eventData?.participants?.find {
                    it.participantType == ParticipantType.TEAM_A || it.participantType == ParticipantType.PLAYER_A
                }?.let {
                    id = it.id
                    // The matched participant's type is already TEAM_A or PLAYER_A, so the UNKNOWN
                    // fallback only covers the declared nullability.
                    type = it.participantType ?: ParticipantType.UNKNOWN
                }
                Pair(id, type)
            }
            "B", "BH", "BOver", "BUnder" -> {
                // Mirrors the A branch. Codes match exactly and by case, so "b" or "BOVER" fall to
                // null.
                var id: String? = null
                var type = ParticipantType.UNKNOWN
                eventData?.participants?.find {
                    it.participantType == ParticipantType.TEAM_B || it.participantType == ParticipantType.PLAYER_B
                }?.let {
                    id = it.id
                    type = it.participantType ?: ParticipantType.UNKNOWN
                }
                Pair(id, type)
            }
            else -> null
        }
    }
}
