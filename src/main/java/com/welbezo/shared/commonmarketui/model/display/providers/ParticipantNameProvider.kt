package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat

/** Returns the display name of the home or away participant for the given match format.
 */
interface ParticipantNameProvider {
    /**
     * participantName may be null but the result is not, so implementations must supply a fallback
     * name.
     */
    operator fun invoke(
        matchFormat: SportingEventMatchFormat,
        participantName: String?,
        isNameFormattingEnabled: Boolean,
        isHome : Boolean,
    ): String
}
