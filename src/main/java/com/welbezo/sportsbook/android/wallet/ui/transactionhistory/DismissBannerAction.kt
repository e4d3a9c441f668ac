/*
 * Banner dismiss callback that first reports a Dismissed result tagged "WalletTransactionHistory"
 * to the banner host state, then runs onDismissed.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.shared.ui.components.banners.BannerResult
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

private class DismissBannerAction(
    private val banner: BannerHostState,
    private val onDismissed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        banner.onResult(BannerResult.Dismissed("WalletTransactionHistory"))
        onDismissed()
    }
}
