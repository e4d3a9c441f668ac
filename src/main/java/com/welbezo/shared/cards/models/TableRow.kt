/*
 * Groups a row's cells with an optional separator; cellsVisibleCount defaults to four.
 */
package com.welbezo.shared.cards.models

data class TableRow(
    val id: String,
    val cells: List<TableCell>,
    val separator: TableSeparator? = null,
    val cellsVisibleCount: Int = 4,
)
