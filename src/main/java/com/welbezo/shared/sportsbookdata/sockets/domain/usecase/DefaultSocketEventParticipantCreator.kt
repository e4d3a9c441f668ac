/*
 * Builds a domain ParticipantData from one socket participant record and its position in the
 * event's participant list. Display names come from a chosen translation. When no translation
 * supplies a name, the fallback is the raw name, or for a simple player the name returned by the
 * injected player-name use case. The position sets the A/B side, and known metadata subtypes
 * become supplementary data.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.usecase

import com.welbezo.shared.models.domain.markets.ParticipantData
import com.welbezo.shared.models.domain.markets.ParticipantType
import com.welbezo.shared.models.domain.markets.PitcherContent
import com.welbezo.shared.models.domain.markets.SupplementaryData
import com.welbezo.shared.models.domain.markets.usecase.GetParticipantTypePlayerNameUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantAtsSourceData
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantMetadata

internal class DefaultSocketEventParticipantCreator(
    private val getParticipantTypePlayerNameUseCase: GetParticipantTypePlayerNameUseCase,
) : SocketEventParticipantCreator {
    override fun enrich(
        index: Int,
        participant: ParticipantAtsSourceData,
    ): ParticipantData {
        val name = participant.name
        val isPlayer = participant.participantType.equals(PLAYER, ignoreCase = true)
        // A player name containing "/", such as "X/Y", does not count as simple. It therefore
        // skips the player-name use case and can receive an abbreviation.
        val isSimpleName = isPlayer && !name.contains("/")
        val translations = participant.translations ?: emptyList()
        // Prefers the first translation whose language contains "us" in any case, then the first
        // translation. With no translations, response is null and every name falls back to
        // longName.
        val response = translations.find { it.language?.contains("us", ignoreCase = true) == true }
            ?: translations.firstOrNull()

        // longName is only used where there is no translation or the translated name field is
        // null.
        val longName = if (isSimpleName) {
            getParticipantTypePlayerNameUseCase.invoke(name)
        } else {
            name
        }
        // Empty translated names fall back to the raw participant name
        val veryShortName = response?.names?.veryShortName?.ifEmpty { name } ?: longName
        // Explicit shortName and veryShortName values on the participant override anything derived
        // from translations. A translated longName that is empty becomes the raw name.
        return ParticipantData(
            id = participant.id,
            name = response?.names?.longName?.ifEmpty { name } ?: longName,
            rank = participant.rank,
            shortName = participant.shortName ?: (response?.names?.shortName?.ifEmpty { name } ?: longName),
            veryShortName = participant.veryShortName ?: veryShortName,
            abbrev = if (isSimpleName) "" else participant.abbreviation ?: veryShortName,
            participantType = participant.participantType.toParticipantType(index),
            supplementaryData = mapMetadata(participant.participantMetadata),
            imageUrl = participant.logo ?: "",
        )
    }

    /**
     * Index 0 maps to side A and any other index maps to side B, for both TEAM and PLAYER compared
     * case-insensitively. For example, index 2 with "team" gives TEAM_B. Any other type string
     * gives UNKNOWN.
     */
    private fun String.toParticipantType(index: Int): ParticipantType {
        return when {
            (index == 0 && this.equals(TEAM, ignoreCase = true)) -> ParticipantType.TEAM_A
            (this.equals(TEAM, ignoreCase = true)) -> ParticipantType.TEAM_B
            (index == 0 && this.equals(PLAYER, ignoreCase = true)) -> ParticipantType.PLAYER_A
            (this.equals(PLAYER, ignoreCase = true)) -> ParticipantType.PLAYER_B
            else -> ParticipantType.UNKNOWN
        }
    }

    /**
     * Baseball metadata without pitcher content yields null, so its record is dropped as well.
     * SportMetadata keeps only its record, and null or any other subtype yields null.
     */
    private fun mapMetadata(sourceMetadata: ParticipantMetadata?): SupplementaryData? {
        return when (sourceMetadata) {
            is ParticipantMetadata.BaseballMetadata -> {
                sourceMetadata.pitcherContent?.let {
                    SupplementaryData.BaseballMetadata(
                        pitcherContent = PitcherContent(
                            entityId = it.entityId,
                            firstName = it.firstName,
                            lastName = it.lastName,
                            fullName = it.fullName,
                            jerseyNumber = it.jerseyNumber,
                        ),
                        record = sourceMetadata.record,
                    )
                }
            }

            is ParticipantMetadata.SportMetadata -> SupplementaryData.SportMetadata(
                record = sourceMetadata.record,
            )

            else -> null
        }
    }

    companion object {
        private const val PLAYER = "PLAYER"
        private const val TEAM = "TEAM"
    }
}
