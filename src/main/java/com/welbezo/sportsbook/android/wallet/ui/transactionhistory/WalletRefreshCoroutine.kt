package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.bottomnav.screens.wallet.WalletLauncherScope

/**
 * Suspends until the wallet scope is closed and must be called from a coroutine.
 */
internal suspend fun refreshWallet(walletScope: WalletLauncherScope) {
    walletScope.closeWallet()
}
