/*
 * Turns each client action from the transaction-details flow into a call on exactly one of the
 * navigation callbacks passed in. The handler keeps no state and does no navigation itself.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.transactionhistory.TransactionDetailsClientAction
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData

private suspend fun transactionActionHandler(
    action: TransactionDetailsClientAction,
    onNavigateUp: () -> Unit,
    onNavigateToCancelStatus: (CancelTransactionStatusScreenPayloadData) -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    onNavigateToGamePlaySummary: (CasinoGameHistoryParams) -> Unit,
): Unit =
    when (action) {
        TransactionDetailsClientAction.Close -> onNavigateUp()
        // The when has no else branch, so every action kind must be listed; NoAction is listed but
        // calls no callback.
        TransactionDetailsClientAction.NoAction -> {}
        is TransactionDetailsClientAction.GoToStatusScreen -> onNavigateToCancelStatus(action.payload)
        is TransactionDetailsClientAction.Navigate -> {
            navigateTo(action.path)
        }
        is TransactionDetailsClientAction.GamePlaySummaryClick -> {
            onNavigateToGamePlaySummary(action.casinoGameHistoryParams)
        }
    }
