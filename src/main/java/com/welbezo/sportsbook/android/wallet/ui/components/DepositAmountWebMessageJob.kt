package com.welbezo.sportsbook.android.wallet.ui.components

import android.webkit.WebView
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions

/**
 * Suspends while kmActions emits, posting each action to webView. Cancel the calling coroutine to
 * stop posting.
 */
suspend fun DepositAmountWebMessageJob(
  kmActions: ActionsCorePublisher<DepositAmountScreenActions>,
  webView: WebView,
) {
  kmActions.collect(DepositAmountWebCollector(webView))
}
