/*
 * Serializable view data for a table of bet selections: column headers, selection rows, how many
 * rows to show and the view-all text and action. provideEqualityChecks builds the strings that
 * StringifiedEquality compares.
 */
package com.welbezo.shared.commonmarketui.model.display

import com.welbezo.shared.core.StringifiedEquality
import kotlinx.serialization.Serializable

@Serializable
data class TableBetDisplayViewData(
    val headers: List<TableDisplayHeaderItem>,
    val rows: List<TableDisplaySelectionRow>,
    val titlePercentSize: Float = 0.25f,
    val initialVisibleRows: Int = DEFAULT_VISIBLE_ROWS,
    val viewAllText: String = "",
    val visibleRows: Int = DEFAULT_VISIBLE_ROWS,
    val mainLineSelectionRow: TableDisplaySelectionRow? = null,
    val description: String = "",
    val id: String = "",
    val action: TableBetDisplayAction = TableBetDisplayAction.Toggle,
    val showViewAllText: Boolean = true
): StringifiedEquality {
    /**
     * Only visibleRows, id, the row count, comma-joined header titles and each row's stringify()
     * go into the list. Two instances differing only in description, action, viewAllText,
     * initialVisibleRows, mainLineSelectionRow or showViewAllText give identical lists.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(visibleRows.toString(),
            id,
            rows.size.toString(),
            headers.joinToString(",") { it.title },
            rows.joinToString(",") { it.stringify() })
    }

    companion object {
        /**
         * Default for both initialVisibleRows and visibleRows.
         */
        const val DEFAULT_VISIBLE_ROWS: Int = 3
        const val DEFAULT_MICRO_MARKETS_ROWS: Int = 5
        const val DEFAULT_TOURNAMENT_ROWS: Int = 5
        const val DEFAULT_FUTURES_VISIBLE_ROWS: Int = 5
        const val OUTRIGHT_SCHEDULE_VISIBLE_ROWS: Int = 5
        const val VIEW_ALL_TEXT: String = "See all"
        const val VIEW_LESS_TEXT: String = "See less"
    }
}
