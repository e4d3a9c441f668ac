/*
 * Models the sub-transactions section as either a titled list of items or the Empty object when
 * there is nothing to show.
 */
package com.welbezo.shared.transactions.model

import kotlinx.serialization.Serializable

/**
 * Used whenever Available is built without an explicit title.
 */
private const val DEFAULT_SUB_TRANSACTIONS_TITLE = "Details"

@Serializable
sealed class SubTransactionsViewData {
    @Serializable
    data class Available(
        val subTransactionsTitle: String = DEFAULT_SUB_TRANSACTIONS_TITLE,
        val subTransactions: List<SubTransactionItemViewData>
    ) : SubTransactionsViewData()

    @Serializable
    object Empty : SubTransactionsViewData()
}
