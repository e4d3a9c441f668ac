/*
 * Models the actions a transaction detail screen can request: navigation to a path, a
 * cancel-status screen, a game-play summary, or nothing.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class TransactionDetailAction {
    data class Navigate(
        val path: NavigationPath,
    ) : TransactionDetailAction()

    data class GoToStatusScreen(
        val payload: CancelTransactionStatusScreenPayloadData
    ) : TransactionDetailAction()

    /**
     * This is a plain class, so two instances with equal params are not equal and get no generated
     * copy or toString.
     */
    class NavigateToGamePlaySummary(
        val casinoGameHistoryParams: CasinoGameHistoryParams,
    ) : TransactionDetailAction()

    /**
     * A single shared instance that stands for no action.
     */
    data object None : TransactionDetailAction()
}
