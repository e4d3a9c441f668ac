package com.welbezo.sportsbook.android.wallet.ui.components

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each PostWebMessage payload to the web view as a message with no ports, using Uri.EMPTY as
 * the target origin.
 */
class DepositAmountWebCollector(
  private val webView: WebView,
) : FlowCollector<DepositAmountScreenActions> {
  override suspend fun emit(value: DepositAmountScreenActions) {
    when (value) {
      is DepositAmountScreenActions.PostWebMessage ->
        WebViewCompat.postWebMessage(webView, WebMessageCompat(value.payload, null), Uri.EMPTY)
      // Every other action is left to the screen.
      else -> Unit
    }
  }
}
