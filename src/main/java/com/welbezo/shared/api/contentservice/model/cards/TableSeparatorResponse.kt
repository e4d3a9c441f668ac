/*
 * Holds a separator's kind and its space amount, decoded with kotlinx.serialization.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableSeparatorResponse(
    val type: TableSeparatorTypeResponse,
    val space: Double,
)
