/*
 * Contract for stripping a participant's name out of given text, returning the remainder.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.models.domain.markets.ParticipantData

interface RemoveParticipantNameUseCase {
    operator fun invoke(participantData: ParticipantData, textToRemoveName: String): String
}
