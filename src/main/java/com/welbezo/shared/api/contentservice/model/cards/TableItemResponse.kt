/*
 * Models a decoded table card made of rows and optional extras.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only rows has no default, so input lacking it fails to decode; the other fields become null.
 */
@Serializable
data class TableItemResponse(
    val title: String? = null,
    val separator: TableSeparatorResponse? = null,
    val rows: List<TableRowResponse>,
    val footer: TableRowResponse? = null,
    val isSticky: Boolean? = null,
    val isLazy: Boolean? = null,
)
