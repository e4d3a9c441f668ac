/*
 * Builds the short top label of a bet box from a selection's type and line. For underdog and
 * favourite selections, the sign comes from the type and the magnitude from the line. Every other
 * type is handed to `create`. `createSplitTopDisplay` returns the participant prefix and the value
 * as a separate pair. `invoke` returns them joined into one string.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import kotlin.math.abs

interface BetBoxTopDisplayCreator {
    /**
     * Returns null when the selection type has no label. Both methods below pass that null
     * straight through.
     */
    fun create(selectionData: SelectionData): String?

    fun createSplitTopDisplay(
        selectionData: SelectionData,
        participantName: String
    ): Pair<String?, String>? {
        // A blank participant name becomes null, and any other name gets a trailing space. For
        // example, "Smith" becomes "Smith ", so the pair's first element can be drawn next to the
        // value without adding a separator.
        val playerNameTrimmed = participantName.takeIf { it.isNotBlank() }?.let { "$it " }
        return when (selectionData.selectionType) {
            // The sign is taken from the type, so a line of -3.5 gives ("Smith ", "+3.5"). A null
            // line makes the whole result null.
            SelectionTypeName.UNDERDOG -> {
                selectionData.line?.let { line ->
                    playerNameTrimmed to "+${abs(line)}"
                }
            }

            SelectionTypeName.FAVORITE -> {
                selectionData.line?.let { line ->
                    playerNameTrimmed to "-${abs(line)}"
                }
            }

            else -> {
                // Other types have no prefix, so the first element is null. When `create` returns
                // null, the whole pair is null.
                create(selectionData)?.let { topDisplay ->
                    null to topDisplay
                }
            }
        }
    }

    fun invoke(selectionData: SelectionData, participantName: String): String? {
        return when (selectionData.selectionType) {
            SelectionTypeName.UNDERDOG -> {
                selectionData.line
                    ?.let { line ->
                        "$participantName +${abs(line)}".trim()
                    }
            }

            SelectionTypeName.FAVORITE -> {
                selectionData.line
                    ?.let { line ->
                        "$participantName -${abs(line)}".trim()
                    }
            }

            else -> create(selectionData)
        }
    }
}
