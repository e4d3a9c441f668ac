package com.welbezo.sportsbook.android.wallet.ui.components

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each PostWebMessage payload to the web view as a message with no ports, using Uri.EMPTY as
 * the target origin.
 */
class QuickDepositWebCollector(
  private val webView: WebView,
) : FlowCollector<QuickDepositScreenActions> {
  override suspend fun emit(value: QuickDepositScreenActions) {
    when (value) {
      is QuickDepositScreenActions.PostWebMessage ->
        WebViewCompat.postWebMessage(webView, WebMessageCompat(value.payload, null), Uri.EMPTY)
      // Every other action is left to the screen.
      else -> Unit
    }
  }
}
