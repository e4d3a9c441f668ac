/*
 * Builds the default transaction history handler. Each handler pairs the caller's action consumer
 * with the TransactionState given to this factory.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.repository.TransactionState

class TransactionHistoryActionHandlerFactory(
    private val transactionState: TransactionState,
) {
    operator fun invoke(
        consumer: (TransactionHistoryClientAction) -> Unit,
    ): TransactionHistoryActionHandler =
        DefaultTransactionHistoryActionHandler(consumer, transactionState)
}
