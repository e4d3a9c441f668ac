/*
 * A function object that destroys the given WebView, which must not be used afterwards.
 */
package com.welbezo.sportsbook.android.composeable.web

import android.webkit.WebView

object WebViewDestroy : (WebView) -> Unit {
    override fun invoke(view: WebView) {
        view.destroy()
    }
}
