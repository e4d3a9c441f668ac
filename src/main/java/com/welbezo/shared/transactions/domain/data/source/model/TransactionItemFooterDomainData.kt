package com.welbezo.shared.transactions.domain.data.source.model

/**
 * Footer lines shown under a transaction's details.
 */
data class TransactionItemFooterDomainData(
    val title: String,
    val subTitle: String,
)
