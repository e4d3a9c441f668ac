/*
 * Holds the fixed English text for the transaction history and filter screens as module-internal
 * constants, so every use reads the same string.
 */
package com.welbezo.shared.transactionhistory.model

internal const val TRANSACTION_HISTORY_TITLE = "Transaction History"
internal const val FILTER_TITLE = "Filter"
internal const val TRANSACTIONS_SUBTITLE = "Transactions"
internal const val FILTER_BY_SUBTITLE = "Filter by"
/**
 * Holds the same text as FILTER_BY_SUBTITLE, but changing one leaves the other as it is.
 */
internal const val FILTER_BY = "Filter by"
internal const val CATEGORY = "Category"
internal const val SORT_BY = "Sort by"
/**
 * Ascending order lists the oldest transactions first, and descending lists the newest first.
 */
internal const val ASCENDING_DESCRIPTION = "Oldest to newest"
internal const val DESCENDING_DESCRIPTION = "Newest to oldest"
internal const val EMPTY_TRANSACTION_TITLE = "No exact matches"
internal const val EMPTY_TRANSACTION_SUBTITLE = "There are no transactions that match your filter requirements. Try adjusting your filters."
internal const val APPLY_FILTERS = "Apply"
internal const val UPDATE_FILTERS = "Update filters"
internal const val CLEAR_FILTERS = "Clear"
