/*
 * Removes a participant's name from a text case-insensitively, trying the space-separated tokens
 * of the full name first, then the short name, then the very short name, and returning the text
 * unchanged when none occurs.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

import com.welbezo.shared.models.domain.markets.ParticipantData

internal class DefaultRemoveParticipantNameUseCase : RemoveParticipantNameUseCase {
    override fun invoke(participantData: ParticipantData, textToRemoveName: String): String {
        return textToRemoveName.run {
            val nameSplitBySpace = participantData.name.split(" ")
            val containsAnyNameToken = if (nameSplitBySpace.isNotEmpty()) {
                nameSplitBySpace.any { nameToken -> this.contains(nameToken, ignoreCase = true) }
            } else {
                false
            }
            when {
                // Once any single token matches, every token is replaced, and the surrounding
                // spaces stay; for example, "Boston Red Sox" applied to "Red Sox -1.5" gives "
                // -1.5".
                containsAnyNameToken -> nameSplitBySpace.fold(this) { acc, nameToken ->
                    acc.replace(nameToken, "", ignoreCase = true)
                }
                // The short name is checked only when no full-name token occurs, and the very
                // short name only when the short name is also absent.
                this.contains(participantData.shortName, ignoreCase = true) -> {
                    this.replace(participantData.shortName, "", ignoreCase = true)
                }
                this.contains(participantData.veryShortName, ignoreCase = true) -> {
                    this.replace(participantData.veryShortName, "", ignoreCase = true)
                }
                else -> {
                    this
                }
            }
        }
    }
}
