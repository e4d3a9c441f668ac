/*
 * Holds a serializable table of bet box columns and supplies each column's stringified form as an
 * equality check.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class EventChipBetTable(
    val columns: List<BetBoxColumn>,
): StringifiedEquality {
    override fun provideEqualityChecks(): List<String> {
        // Gives one check per column, in list order, so tables that differ in column count or
        // column order give different lists.
        return listOf(*columns.map { it.stringify() }.toTypedArray())
    }
}
