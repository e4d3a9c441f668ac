/*
 * Wraps a list of ledger items as one value.
 */
package com.welbezo.shared.transactions.domain.data.source.model

data class SubTransactionItemDomainData(
    val ledgerItems: List<TransactionLedgerItemDomainData>
)
