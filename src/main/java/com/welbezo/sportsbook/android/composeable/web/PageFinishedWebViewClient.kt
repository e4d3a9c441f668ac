/*
 * An InlineBrowserClient that calls pageFinishedCallback after every finished page and gives the
 * base an empty external-intent hook.
 */
package com.welbezo.sportsbook.android.composeable.web

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView

class PageFinishedWebViewClient(
    url: String,
    val pageFinishedCallback: (WebView?) -> Unit,
    showErrorPage: Boolean,
    onRenderProcessGone: (WebView?, RenderProcessGoneDetail?) -> Boolean,
    shouldOverrideUrlLoading: (WebView, WebResourceRequest) -> Boolean
) : InlineBrowserClient(url, showErrorPage, onRenderProcessGone, shouldOverrideUrlLoading, {}) {
    override fun onPageFinished(view: WebView, url: String) {
        // Super runs first, so loading is already false and canGoBack already updated when the
        // callback sees the view.
        super.onPageFinished(view, url)
        pageFinishedCallback.invoke(view)
    }
}
