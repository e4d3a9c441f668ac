/*
 * Builds transaction-details action handlers from two sources: dependencies the factory holds
 * once, and a consumer, scope and view-state flow supplied on each call. Each invoke creates a new
 * DefaultTransactionDetailsActionHandler. The domain actions, provider and transaction state are
 * shared by every handler it builds.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.transactionhistory.provider.TransactionDetailsProvider
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.repository.TransactionState
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactionhistory.model.DetailedTransactionViewDataV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class TransactionDetailsActionHandlerFactory(
    private val transactionsDomainActions: TransactionsDomainActions,
    private val provider: TransactionDetailsProvider,
    private val transactionState: TransactionState,
) {
    /**
     * Called like a function. The caller's consumer, scope and flow are passed through unchanged.
     */
    operator fun invoke(
        consumer: (TransactionDetailsClientAction) -> Unit,
        scope: CoroutineScope,
        viewStateFlow: MutableStateFlow<ViewState<DetailedTransactionViewDataV2, Unit>>,
    ): TransactionDetailsActionHandler {
        return DefaultTransactionDetailsActionHandler(
            consumer = consumer,
            scope = scope,
            transactionsDomainActions = transactionsDomainActions,
            viewStateFlow = viewStateFlow,
            provider = provider,
            transactionState = transactionState
        )
    }
}
