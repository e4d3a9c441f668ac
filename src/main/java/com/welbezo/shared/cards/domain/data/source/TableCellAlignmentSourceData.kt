/*
 * Alignment options for table cell text, used by TableCellTextSourceData.
 */
package com.welbezo.shared.cards.domain.data.source

enum class TableCellAlignmentSourceData {
    LEFT,
    CENTER,
    RIGHT
}
