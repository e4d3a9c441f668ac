/*
 * Holds one page of FanCash items plus its pagination flags. The cursor defaults to null.
 */
package com.welbezo.shared.transactions.domain.data.source.model

data class FanCashTransactionDomainData(
    val items: List<SimpleFancashTransactionItemDomainData>,
    val loadingNextPage: Boolean = false,
    val hasPaginationError: Boolean = false,
    val cursor: String? = null,
)
