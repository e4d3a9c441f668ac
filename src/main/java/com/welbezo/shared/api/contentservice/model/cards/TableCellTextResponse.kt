/*
 * Describes styled text for a table cell; decoding requires text, color and alignment, while
 * typography and icon default to null.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableCellTextResponse(
    val text: String,
    val color: String,
    @Serializable(with = TableCellAlignmentSerializer::class)
    val alignment: TableCellAlignmentResponse,
    val typography: String? = null,
    val icon: TableIconResponse? = null,
)
