package com.welbezo.shared.transactions.domain.data.source.model

/**
 * The categories and sort directions the transaction history can be filtered and sorted by.
 */
data class TransactionHistoryFilterDomainData(
    val transactionCategories: List<TransactionCategory>,
    val sortDirections: List<SortDirection>,
)
