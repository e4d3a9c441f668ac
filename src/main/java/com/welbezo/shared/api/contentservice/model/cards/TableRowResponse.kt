/*
 * Models one serializable table row; cells must be present, while id, header flag and separator
 * default to null when absent.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableRowResponse(
    val id: String? = null,
    val isHeaderRow: Boolean? = null,
    val separator: TableSeparatorResponse? = null,
    val cells: List<TableCellResponse>,
)
