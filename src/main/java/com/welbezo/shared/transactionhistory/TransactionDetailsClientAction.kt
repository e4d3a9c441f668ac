/*
 * Lists the actions the transaction-details screen can send to its client. Each action carries an
 * actionType string that buildType computes from the action's own class.
 */
package com.welbezo.shared.transactionhistory

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.buildType
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData

sealed class TransactionDetailsClientAction(val actionType: String) {
    /**
     * NoAction and Close carry no data, so they are singleton objects.
     */
    data object NoAction : TransactionDetailsClientAction(buildType(NoAction::class))
    data object Close : TransactionDetailsClientAction(buildType(Close::class))
    data class Navigate(val path: NavigationPath) :
        TransactionDetailsClientAction(buildType(Navigate::class))

    /**
     * Carries the payload for the cancel-transaction status screen.
     */
    data class GoToStatusScreen(
        val payload: CancelTransactionStatusScreenPayloadData,
    ) : TransactionDetailsClientAction(buildType(GoToStatusScreen::class))

    data class GamePlaySummaryClick(
        val casinoGameHistoryParams: CasinoGameHistoryParams
    ) : TransactionDetailsClientAction(buildType(GamePlaySummaryClick::class))
}
