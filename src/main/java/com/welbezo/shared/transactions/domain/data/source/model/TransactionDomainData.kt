package com.welbezo.shared.transactions.domain.data.source.model

/**
 * One page of transactions with its paging state and the filters it was loaded with.
 */
data class TransactionDomainData(
    val items: List<SimpleTransactionItemDomainData>,
    val loadingNextPage: Boolean = false,
    val hasPaginationError: Boolean = false,
    val nextPage: Int? = null,
    val last: Boolean? = null,
    val currentPage: Int? = null,
    val filters: List<TransactionCategory>? = null,
)
