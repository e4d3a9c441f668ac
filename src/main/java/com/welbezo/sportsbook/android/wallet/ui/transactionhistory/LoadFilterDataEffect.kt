/*
 * Triggers the filter data load from composition as a keyed side effect.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterClientInput
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor

// Requests the filter data once the interactor enters the composition
@Composable
fun LoadFilterDataEffect(interactor: TransactionHistoryFilterInteractor) {
    // A new interactor restarts the effect and loads again, while recompositions with the same one
    // don't.
    LaunchedEffect(interactor) {
        interactor.handler.handleAction(TransactionHistoryFilterClientInput.LoadFilterData)
    }
}
