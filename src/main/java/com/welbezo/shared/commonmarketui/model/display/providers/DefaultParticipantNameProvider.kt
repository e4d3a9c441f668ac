/*
 * Produces the display name for one participant, substituting "Home" or "Away" when no name is
 * given. The name is passed through the injected use case only when formatting is enabled and the
 * match is singles tennis. Every other case returns the raw name.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

import com.welbezo.shared.models.domain.markets.SportingEventMatchFormat
import com.welbezo.shared.models.domain.markets.usecase.GetParticipantTypePlayerNameUseCase

class DefaultParticipantNameProvider(
    private val getParticipantNameUseCase: GetParticipantTypePlayerNameUseCase
): ParticipantNameProvider {
    private fun fallBackName(isHome: Boolean) = if (isHome) "Home" else "Away"

    /**
     * The trailing elvis covers the whole let result, so a null name in either raw-name branch
     * still ends up as the fallback.
     */
    override fun invoke(
        matchFormat: SportingEventMatchFormat, participantName: String?, isNameFormattingEnabled: Boolean, isHome: Boolean
    ): String = participantName.let { name ->
        if (isNameFormattingEnabled) {
            // The safe cast yields null for any non-tennis format, which sends it to the raw-name
            // branch.
            val tennisMatchFormat = (matchFormat as? SportingEventMatchFormat.TennisMatchFormat)
            if (tennisMatchFormat != null && !tennisMatchFormat.doublesMatch) {
                // In this path a missing name is replaced before formatting, so the use case
                // receives "Home" or "Away" rather than null.
                getParticipantNameUseCase(
                    playerName = name ?: fallBackName(isHome)
                )
            } else {
                name
            }
        } else {
            name
        }
    } ?: fallBackName(isHome)
}
