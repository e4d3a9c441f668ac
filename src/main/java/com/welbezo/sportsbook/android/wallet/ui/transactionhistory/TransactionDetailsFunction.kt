/*
 * A no-argument callback that calls load on the given WalletViewModel each time it is invoked.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel

private class TransactionDetailsFunction(
    private val viewModel: WalletViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.load()
    }
}
