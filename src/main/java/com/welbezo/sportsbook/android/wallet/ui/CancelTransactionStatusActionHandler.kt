/*
 * Maps a cancel-transaction status action to a side effect: a Dismiss action runs the supplied
 * dismiss callback, while None leaves everything as it is.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.transactions.model.CancelTransactionStatusAction

/**
 * Handles a CancelTransactionStatusAction, dismissing on Dismiss.
 */
suspend fun CancelTransactionStatusActionHandler(
    action: CancelTransactionStatusAction,
    dismiss: () -> Unit,
) {
    when(action) {
        is CancelTransactionStatusAction.Dismiss -> {
            dismiss()
        }

        CancelTransactionStatusAction.None -> { /* no-op */ }
    }
}
