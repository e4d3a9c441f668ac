/*
 * Describes one table cell: an optional headshot, a required top text row, an optional bottom row,
 * and its layout.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonmarketui.model.display.PlayerHeadshot
import com.welbezo.shared.commonui.components.TextGroupRowViewData

data class TableCell(
    val id: String,
    val leadingImage: PlayerHeadshot?,
    val topText: TextGroupRowViewData,
    val bottomText: TextGroupRowViewData?,
    val layout: TableCellLayout,
)
