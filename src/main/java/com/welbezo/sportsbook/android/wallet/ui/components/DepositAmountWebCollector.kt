package com.welbezo.sportsbook.android.wallet.ui.components

import android.net.Uri
import android.webkit.WebView
import androidx.webkit.WebMessageCompat
import androidx.webkit.WebViewCompat
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Posts each PostWebMessage payload to the web view as a message with no ports, delivered only to a
 * page of targetOrigin.
 */
class DepositAmountWebCollector(
  private val webView: WebView,
  private val targetOrigin: Uri,
) : FlowCollector<DepositAmountScreenActions> {
  override suspend fun emit(value: DepositAmountScreenActions) {
    when (value) {
      is DepositAmountScreenActions.PostWebMessage ->
        WebViewCompat.postWebMessage(webView, WebMessageCompat(value.payload, null), targetOrigin)
      // Every other action is left to the screen.
      else -> Unit
    }
  }
}
