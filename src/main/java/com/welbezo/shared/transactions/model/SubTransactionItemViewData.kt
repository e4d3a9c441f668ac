/*
 * Serializable view model holding the ledger items of one sub-transaction.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

@Serializable
data class SubTransactionItemViewData(
    val ledgerItems: List<TransactionLedgerItemViewData>
)
