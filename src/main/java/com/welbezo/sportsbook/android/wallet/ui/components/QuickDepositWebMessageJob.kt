package com.welbezo.sportsbook.android.wallet.ui.components

import android.net.Uri
import android.webkit.WebView
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions

/**
 * Suspends while kmActions emits, posting each action to webView's page of targetOrigin. Cancel the
 * calling coroutine to stop posting.
 */
suspend fun QuickDepositWebMessageJob(
  kmActions: ActionsCorePublisher<QuickDepositScreenActions>,
  webView: WebView,
  targetOrigin: Uri,
) {
  kmActions.collect(QuickDepositWebCollector(webView, targetOrigin))
}
