/*
 * Orders selections by type as "Birdie Or Better", then "Par", then "Bogey Or Worse", with any
 * other type last.
 */
package com.welbezo.shared.cards.creator.marketcomponents

import com.welbezo.shared.models.domain.markets.SelectionData

class SelectionTypeComparator : Comparator<SelectionData> {
    /**
     * Types are matched by exact, case-sensitive string. Two unlisted types compare equal, so a
     * stable sort keeps their order.
     */
    override fun compare(a: SelectionData, b: SelectionData): Int {
        return when {
            a.type == "Birdie Or Better" -> 0
            a.type == "Par" -> 1
            a.type == "Bogey Or Worse" -> 2
            else -> 3
        }.compareTo(
            when {
                b.type == "Birdie Or Better" -> 0
                b.type == "Par" -> 1
                b.type == "Bogey Or Worse" -> 2
                else -> 3
            }
        )
    }
}
