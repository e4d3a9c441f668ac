/*
 * Styled cell text: text, color and alignment are required; typography and icon may be null.
 */
package com.welbezo.shared.cards.domain.data.source

data class TableCellTextSourceData(
    val text : String,
    val color: String,
    val alignment: TableCellAlignmentSourceData,
    val typography : String? = null,
    val icon: TableIconSourceData? = null
)
