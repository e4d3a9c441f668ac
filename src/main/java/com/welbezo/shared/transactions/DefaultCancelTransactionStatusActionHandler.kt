/*
 * Maps cancel transaction status inputs to actions for the consumer; Done is the only input
 * handled here and it always emits Dismiss.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.transactions.model.CancelTransactionStatusAction
import com.welbezo.shared.transactions.model.CancelTransactionStatusActionInput

class DefaultCancelTransactionStatusActionHandler(
    override val consumer: (CancelTransactionStatusAction) -> Unit
) : CancelTransactionStatusActionHandler {

    override fun handleAction(input: CancelTransactionStatusActionInput) {
        when (input) {
            CancelTransactionStatusActionInput.Done -> {
                // Dismiss goes straight to the callback the factory wrapped, which in the
                // interactor is its consumerDelegate.
                consumer(CancelTransactionStatusAction.Dismiss)
            }
        }
    }
}
