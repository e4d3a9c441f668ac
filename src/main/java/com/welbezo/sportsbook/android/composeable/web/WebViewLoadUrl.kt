/*
 * A function object that loads the given URL into the given WebView.
 */
package com.welbezo.sportsbook.android.composeable.web

import android.webkit.WebView

object WebViewLoadUrl : (WebView, String) -> Unit {
    override fun invoke(view: WebView, url: String) {
        view.loadUrl(url)
    }
}
