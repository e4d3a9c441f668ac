/*
 * One detailed fancash transaction with its two ids, type, amount as text, ledger items and
 * footer.
 */
package com.welbezo.shared.transactions.domain.data.source.model

data class DetailedFancashTransactionItemDomainData(
    val id: String,
    val externalId: String,
    val transactionType: FancashTransactionType,
    val amount: String,
    val ledgerItems: List<TransactionLedgerItemDomainData>,
    val footer: TransactionItemFooterDomainData,
)
