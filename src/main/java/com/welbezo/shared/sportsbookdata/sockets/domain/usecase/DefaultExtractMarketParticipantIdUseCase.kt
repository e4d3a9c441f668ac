/*
 * Works out which team a market refers to by looking for a bare A or B token in its
 * colon-separated subtype, then in its type. Subtype is checked before type and B before A, so a
 * subtype that holds both tokens resolves to TEAM_B. The id is taken from the event's participant
 * on that side. A subtype match falls back to the token after the letter, cut at '#', and a type
 * match has no fallback. The result is null when neither string holds a bare A or B token.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.SportingEventData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.MarketAtsSourceData

class DefaultExtractMarketParticipantIdUseCase() : ExtractMarketParticipantIdUseCase {

    override operator fun invoke(
        marketAtsSourceData: MarketAtsSourceData,
        eventData: SportingEventData?
    ): Pair<String?, ParticipantType>? {
        // For example, subtype "X:B:123#4.5" splits to [X, B, 123#4.5]. With no TEAM_B participant
        // in the event, the fallback gives "123". A token such as "BH" does not count as B.
        val subtypeValues = marketAtsSourceData.subtype.split(":")
        val typeValues = marketAtsSourceData.type.split(":")

        return when {
            subtypeValues.contains("B") -> {
                // If B is the last token, getOrNull finds nothing after it, so the pair carries a
                // null id with TEAM_B.
                val teamBId = eventData?.participants?.find {
                    it.participantType == ParticipantType.TEAM_B
                }?.id ?: subtypeValues.getOrNull(subtypeValues.indexOf("B") + 1)?.removeLine()
                Pair(teamBId, ParticipantType.TEAM_B)
            }

            subtypeValues.contains("A") -> {
                val teamAId = eventData?.participants?.find {
                    it.participantType == ParticipantType.TEAM_A
                }?.id ?: subtypeValues.getOrNull(subtypeValues.indexOf("A") + 1)?.removeLine()
                Pair(teamAId, ParticipantType.TEAM_A)
            }

            // Type matches keep the side but give a null id when eventData is null or has no
            // participant on that side.
            typeValues.contains("B") -> {
                val teamBId = eventData?.participants?.find {
                    it.participantType == ParticipantType.TEAM_B
                }?.id
                Pair(teamBId, ParticipantType.TEAM_B)
            }

            typeValues.contains("A") -> {
                val teamAId = eventData?.participants?.find {
                    it.participantType == ParticipantType.TEAM_A
                }?.id
                Pair(teamAId, ParticipantType.TEAM_A)
            }

            else -> {
                null
            }
        }
    }

    // Keeps only the part before the '#' line suffix
    private fun String.removeLine(): String? =
        split("#").firstOrNull()
}
