/*
 * Describes a table by its required rows and sticky and lazy flags, with an optional separator,
 * title and footer row.
 */
package com.welbezo.shared.cards.domain.data.source

data class TableItemSourceData(
    val separator: TableSeparatorSourceData? = null,
    val title: String? = null,
    val rows: List<TableRowSourceData>,
    val footer: TableRowSourceData? = null,
    val isSticky: Boolean,
    val isLazy: Boolean
)
