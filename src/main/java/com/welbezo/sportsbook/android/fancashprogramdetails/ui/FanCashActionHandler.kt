/*
 * Maps each client action onto a navigation callback: Close navigates up, GoToDetails passes the
 * action's parentId to the details callback, and NoAction does nothing.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import com.welbezo.shared.transactions.FanCashActivityClientAction

suspend fun FanCashActionHandler(
    action: FanCashActivityClientAction,
    onNavigateUp: () -> Unit,
    onNavigateToTransactionDetails: (String) -> Unit
) {
    when (action) {
        is FanCashActivityClientAction.Close -> onNavigateUp()
        is FanCashActivityClientAction.NoAction -> Unit
        is FanCashActivityClientAction.GoToDetails -> onNavigateToTransactionDetails(action.parentId)
    }
}
