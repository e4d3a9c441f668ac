/*
 * Serializable page of limit history items, along with the page number, page size and sort
 * settings that describe the page.
 */
package com.welbezo.shared.api.ats.model.limits

import kotlinx.serialization.Serializable

@Serializable
data class LimitsHistoryResponse(
    val historyItems: List<LimitHistoryItem>,
    val page: Int,
    val pageSize: Int,
    val sortOrder: String,
    val sortBy: String,
)
