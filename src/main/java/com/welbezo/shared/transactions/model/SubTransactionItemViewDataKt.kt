/*
 * Maps a domain sub-transaction to its view data, converting each ledger item and keeping their
 * order.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.transactions.domain.data.source.model.SubTransactionItemDomainData

fun SubTransactionItemDomainData.toSubTransactionItemViewData() = SubTransactionItemViewData(
    ledgerItems = ledgerItems.map { it.toTransactionLedgerItemViewData() }
)
