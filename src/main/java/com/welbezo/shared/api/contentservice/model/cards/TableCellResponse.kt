/*
 * Describes one table cell decoded with kotlinx.serialization; every field defaults to null, so
 * input that omits any key still decodes.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableCellResponse(
    val leadingText: TableCellTextResponse? = null,
    val title: TableCellTextResponse? = null,
    val subtitle: TableCellTextResponse? = null,
    val icon: TableIconResponse? = null,
    val weight: Double? = null,
    val width: Double? = null,
)
