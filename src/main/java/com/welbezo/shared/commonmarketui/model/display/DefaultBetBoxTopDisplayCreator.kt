/*
 * Maps a selection type to its default top label. Over and under lines get an "o" or "u" prefix.
 * Underdog and favourite lines get a sign taken from the type. Odd, even, yes and no use the
 * selection's name, and any other type gets null.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SelectionTypeName
import kotlin.math.abs

class DefaultBetBoxTopDisplayCreator : BetBoxTopDisplayCreator {
    override fun create(selectionData: SelectionData): String? = when (selectionData.selectionType) {
        // The line is used as is, so 5.5 gives "o5.5". A null line gives null.
        SelectionTypeName.OVER -> {
            selectionData.line?.let { "o$it" }
        }

        SelectionTypeName.UNDER -> {
            selectionData.line?.let { "u$it" }
        }

        // `abs` ensures the printed sign comes only from the type, so -7 and 7 both give "+7".
        SelectionTypeName.UNDERDOG -> {
            selectionData.line?.let { "+${abs(it)}" }
        }

        SelectionTypeName.FAVORITE -> {
            selectionData.line?.let { "-${abs(it)}" }
        }

        // Name-based types return the name unchanged, including null if the name is null.
        SelectionTypeName.ODD -> {
            selectionData.name
        }

        SelectionTypeName.EVEN -> {
            selectionData.name
        }

        SelectionTypeName.YES -> {
            selectionData.name
        }

        SelectionTypeName.NO -> {
            selectionData.name
        }

        else -> null
    }
}
