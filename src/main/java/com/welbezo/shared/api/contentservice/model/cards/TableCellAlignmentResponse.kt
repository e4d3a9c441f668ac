package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Cell text alignment for table cells.
 * Unknown alignment values fall back to CENTER when deserialized.
 */
@Serializable(with = TableCellAlignmentSerializer::class)
enum class TableCellAlignmentResponse {
    /** Left-aligned text. */
    LEFT,

    /** Center-aligned text. */
    CENTER,

    /** Right-aligned text. */
    RIGHT,
}
