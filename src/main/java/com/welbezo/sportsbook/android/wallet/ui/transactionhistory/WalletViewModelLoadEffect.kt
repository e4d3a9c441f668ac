/*
 * A suspending effect body that ignores the CoroutineScope it is given and only calls load on the
 * WalletViewModel.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import kotlinx.coroutines.CoroutineScope

private class WalletViewModelLoadEffect(
    private val walletViewModel: WalletViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        walletViewModel.load()
    }
}
