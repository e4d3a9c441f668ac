/*
 * Holds one page of limit history items with its page number, page size, and sort order and field
 * as plain strings.
 */
package com.welbezo.shared.limits.domain.data.model

public data class LimitsHistoryDomainData(
    val historyItems: List<LimitHistoryDomainItem>,
    val page: Int,
    val pageSize: Int,
    val sortOrder: String,
    val sortBy: String,
)
