package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.model.ContentAlignment

/**
 * Defines how a cell should be sized and aligned within its row.
 */
data class TableCellLayout(
    val weight: Double? = null,
    val width: Double? = null,
    val alignment: ContentAlignment = ContentAlignment.LEFT,
)
