/*
 * Wraps a consumer callback in the default cancel transaction status handler; each call returns a
 * new handler bound to that callback.
 */
package com.welbezo.shared.transactions

import com.welbezo.shared.transactions.model.CancelTransactionStatusAction

class CancelTransactionStatusActionFactory {

    operator fun invoke(consumer: (CancelTransactionStatusAction) -> Unit): CancelTransactionStatusActionHandler =
        DefaultCancelTransactionStatusActionHandler(consumer)
}
