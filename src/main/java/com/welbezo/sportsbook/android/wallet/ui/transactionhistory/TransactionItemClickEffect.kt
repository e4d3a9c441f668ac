/*
 * Click handler for a transaction row: it runs the item's clickedAction, then
 * onTransactionClicked, then hides the wallet sheet.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletDestination
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletSheetController

private class TransactionItemClickEffect(
    private val item: SimpleTransactionItemViewData,
    private val walletDestination: WalletDestination,
    private val onTransactionClicked: () -> Unit
) {
    /**
     * walletDestination must be a WalletSheetController; otherwise the cast fails after the first
     * two steps have already run.
     */
    suspend operator fun invoke() {
        item.clickedAction()
        onTransactionClicked()
        (walletDestination as WalletSheetController).hideSheet()
    }
}
