/*
 * Models one detailed transaction as a sealed pair of variants that share the same core fields, so
 * a `when` over the interface is exhaustive. A transaction is either NoSubTransactions, which may
 * carry a gateway, or WithSubTransactions, which adds a game title and its sub-transaction items.
 */
package com.welbezo.shared.transactions.domain.data.source.model

sealed interface DetailedTransactionItemDomainData {
    val id: Long
    val externalId: String
    val type: TransactionType
    val source: TransactionSource
    /**
     * The amount is held as text, so no arithmetic or rounding happens on it here.
     */
    val amount: String
    val ledgerItems: List<TransactionLedgerItemDomainData>
    val action: TransactionAction?
    val footer: TransactionItemFooterDomainData
    val amountSubtitle: String?

    data class NoSubTransactions(
        override val id: Long,
        override val externalId: String,
        override val type: TransactionType,
        override val source: TransactionSource,
        override val amount: String,
        override val ledgerItems: List<TransactionLedgerItemDomainData>,
        override val action: TransactionAction? = null,
        override val footer: TransactionItemFooterDomainData,
        override val amountSubtitle: String? = null,
        val gateway: String? = null,
    ) : DetailedTransactionItemDomainData

    /**
     * gameTitle and subTransactionItems have no defaults, so both must be supplied. An empty list
     * is still accepted.
     */
    data class WithSubTransactions(
        override val id: Long,
        override val externalId: String,
        override val type: TransactionType,
        override val source: TransactionSource,
        override val amount: String,
        override val ledgerItems: List<TransactionLedgerItemDomainData>,
        override val action: TransactionAction? = null,
        override val footer: TransactionItemFooterDomainData,
        override val amountSubtitle: String? = null,
        val gameTitle: String,
        val subTransactionItems: List<SubTransactionItemDomainData>,
    ) : DetailedTransactionItemDomainData
}
