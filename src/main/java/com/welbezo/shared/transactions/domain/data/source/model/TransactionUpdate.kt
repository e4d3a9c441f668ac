/*
 * Bundles a page number, defaulting to 0, with optional category filters and sort direction, both
 * null by default.
 */
package com.welbezo.shared.transactions.domain.data.source.model

data class TransactionUpdate(
    val pageNumber: Int = 0,
    val filters: List<TransactionCategory>? = null,
    val sortDirection: SortDirection? = null,
)
