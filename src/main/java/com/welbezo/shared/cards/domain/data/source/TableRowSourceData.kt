/*
 * Describes one table row by its cells, with an optional id, header flag and separator.
 */
package com.welbezo.shared.cards.domain.data.source

data class TableRowSourceData(
    val id: String? = null,
    val isHeaderRow: Boolean? = null,
    val separator: TableSeparatorSourceData? = null,
    val cells: List<TableCellSourceData>
)
