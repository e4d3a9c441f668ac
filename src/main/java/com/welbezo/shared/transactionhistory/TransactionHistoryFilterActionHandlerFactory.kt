/*
 * Builds filter action handlers that all share one TransactionState. Each call supplies its own
 * action consumer and coroutine scope.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactions.repository.TransactionState
import kotlinx.coroutines.CoroutineScope

class TransactionHistoryFilterActionHandlerFactory(
    private val transactionState: TransactionState,
) {
    /**
     * Each call creates a new handler instance.
     */
    operator fun invoke(
        consumer: (TransactionHistoryFilterClientAction) -> Unit,
        scope: CoroutineScope,
    ): TransactionHistoryFilterActionHandler = DefaultTransactionHistoryFilterActionHandler(
        consumer = consumer,
        scope = scope,
        state = transactionState,
    )
}
