/*
 * Launches a coroutine in the receiver scope that calls showRetryBanner with the given title and
 * subtitle, passing a callback that requests the same page again through viewModel.nextPage.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import com.welbezo.sportsbook.android.transactions.viewmodel.TransactionsViewModel
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchPageErrorBanner(
    page: Int,
    localBanner: BannerHostState,
    pageErrorTitle: String,
    pageErrorSubtitle: String,
    viewModel: TransactionsViewModel,
) {
    // The call returns without waiting, because the banner work runs in the launched child
    // coroutine.
    launch {
        showRetryBanner(localBanner, pageErrorTitle, pageErrorSubtitle) {
            viewModel.nextPage(page)
        }
    }
}
