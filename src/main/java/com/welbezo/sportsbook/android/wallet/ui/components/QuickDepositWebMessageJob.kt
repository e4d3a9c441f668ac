package com.welbezo.sportsbook.android.wallet.ui.components

import android.webkit.WebView
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions

/**
 * Suspends while kmActions emits, posting each action to webView. Cancel the calling coroutine to
 * stop posting.
 */
suspend fun QuickDepositWebMessageJob(
  kmActions: ActionsCorePublisher<QuickDepositScreenActions>,
  webView: WebView,
) {
  kmActions.collect(QuickDepositWebCollector(webView))
}
