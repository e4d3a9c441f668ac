/*
 * Serializable view state for a transaction list page: merged items plus an optional lifetime win
 * summary, pagination flags and a filter count.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

/**
 * Only items has no default value.
 */
@Serializable
data class TransactionGroupViewData(
        val lifetimeWinAmount: LifetimeWinAmountViewData? = null,
        val items: List<SimpleTransactionItemViewData>,
        val loadingNextPage: Boolean = false,
        val hasPaginationError: Boolean = false,
        val nextPage: Int? = null,
        val last: Boolean? = null,
        val pageNumber: Int? = null,
        val filterCount: Int? = null
)
