package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletDestination
import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletSheetController

/**
 * Suspends until the wallet sheet is hidden and must be called from a coroutine. The destination
 * must be the WalletSheetController, or the cast throws.
 */
internal suspend fun refreshWallet(walletScope: WalletDestination) {
    (walletScope as WalletSheetController).hideSheet()
}
