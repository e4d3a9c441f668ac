/*
 * Describes one table cell from optional text slots, an icon and sizing.
 */
package com.welbezo.shared.cards.domain.data.source

/**
 * All six properties default to null, so TableCellSourceData() with no arguments is valid.
 */
data class TableCellSourceData(
    val leadingText: TableCellTextSourceData? = null,
    val title: TableCellTextSourceData? = null,
    val subtitle: TableCellTextSourceData? = null,
    val icon: TableIconSourceData? = null,
    val weight: Double? = null,
    val width: Double? = null
)
