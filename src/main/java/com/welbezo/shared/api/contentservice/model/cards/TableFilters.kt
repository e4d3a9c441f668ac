/*
 * Serializable wrapper carrying the list of TableFilter options for a table.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableFilters(
    val filters: List<TableFilter>
)
