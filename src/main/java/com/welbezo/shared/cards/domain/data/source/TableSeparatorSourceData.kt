/*
 * Serializable separator settings that pair a separator type with a numeric space value.
 */
package com.welbezo.shared.cards.domain.data.source

import kotlinx.serialization.Serializable

@Serializable
data class TableSeparatorSourceData(
    val type: TableSeparatorTypeSourceData,
    val space: Double
)
