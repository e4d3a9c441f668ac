/*
 * Sends a LoadTransaction input carrying the given sid to the interactor's handler, suspending
 * until handleAction returns.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor

private suspend fun loadTransactionActionInternal(
    interactor: TransactionDetailsInteractor,
    sid: String,
) {
    interactor.handler
        .handleAction(TransactionDetailsClientInput.LoadTransaction(sid))
}
