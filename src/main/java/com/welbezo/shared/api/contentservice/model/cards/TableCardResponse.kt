/*
 * Describes a table card for kotlinx.serialization; every property has a default, so fields
 * missing from the input decode to null, an empty list or an empty string.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class TableCardResponse(
    val filters: TableFilters? = null,
    val tables: List<TableItemResponse> = emptyList(),
    val updateToken: CardUpdateTokenResponse? = null,
    val separator: TableSeparatorResponse? = null,
    val initialRowVisibilityCount: Int? = null,
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
) : CardItemResponse()
