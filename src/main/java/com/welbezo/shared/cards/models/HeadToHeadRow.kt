/*
 * Models a head-to-head row as one of two variants: a bar row with left and right bars, or a text
 * row with left and right text rows.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData

sealed class HeadToHeadRow {
    /**
     * Both variants provide the id and center, so callers can read them without checking the
     * subtype.
     */
    abstract val id: String
    abstract val center: TextGroupViewData

    data class BarRow(
        override val id: String,
        val leftBar: HeadToHeadBar,
        val rightBar: HeadToHeadBar,
        override val center: TextGroupViewData
    ) : HeadToHeadRow()

    data class TextRow(
        override val id: String,
        val leftEntity: TextGroupRowViewData,
        val rightEntity: TextGroupRowViewData,
        override val center: TextGroupViewData
    ) : HeadToHeadRow()
}
