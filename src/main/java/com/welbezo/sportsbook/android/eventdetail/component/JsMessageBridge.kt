package com.welbezo.sportsbook.android.eventdetail.component

import android.webkit.JavascriptInterface
import android.webkit.WebView

/**
 * The object a page's scripts reach as "AndroidBridge": each `AndroidBridge.sendMessage(message)`
 * hands the message to onMessage, posted to the web view's thread (script calls arrive on a
 * background thread).
 */
class JsMessageBridge(
    private val webView: WebView,
    private val onMessage: (String) -> Any?,
) {
    @JavascriptInterface
    fun sendMessage(message: String) {
        webView.post { onMessage(message) }
    }
}
