package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires id, externalId, title, amount, ledgerItems and footer; any other missing field
 * takes its declared default.
 */
@Serializable
data class DetailedTransactionItemViewData(
    val id: Long,
    val externalId: String,
    val title: String,
    val amount: String,
    val ledgerTitle: String = "",
    val ledgerItems: List<TransactionLedgerItemViewData>,
    val subTransactionsViewData: SubTransactionsViewData = SubTransactionsViewData.Empty,
    val button: CircularButtonViewData? = null,
    val buttonAction: TransactionButtonAction? = null,
    val footer: TransactionItemFooterViewData,
    val gateway: String? = "",
    val showCancelButton: Boolean = false,
    val amountSubtitle: String? = null,
)
