/*
 * Mirrors WebView events into a shared request state and navigator. Page start resets progress,
 * errors, title and icon and records the URL. Page finish marks the load finished before running
 * the callback. Errors pile up until the next page start. Both lateinit fields must be assigned
 * before the WebView raises any event. Link navigations are handed to external apps rather than
 * loaded in place.
 */
package com.welbezo.sportsbook.android.casino.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest
import com.welbezo.sportsbook.android.casino.web.accompanist.LoadingState
import com.welbezo.sportsbook.android.casino.web.accompanist.WebLoadState
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewError
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator
import timber.log.Timber

// Keeps the web view state and navigator in sync, with callbacks for a finished page
// and for a lost render process
class AccompanistWebViewClient (
    val pageFinishedCallback: (WebView) -> Unit,
    val onRenderProcessGone: (WebView?, RenderProcessGoneDetail?) -> Boolean
) : WebViewClient() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var state: CasinoWebRequest
    lateinit var navigator: WebViewNavigator

    /**
     * This function is used to update the internal state of the webview when a new
     * page is finished loading.
     */
    fun updateStateOnPageFinished(view: WebView, url: String?) {
        // The base class is still called here, so this method can also be used outside
        // onPageFinished.
        super.onPageFinished(view, url)
        state.loadState.value = WebLoadState.Finished
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Both flags are read after the base call, so the navigator reflects the new history
        // entry.
        navigator.canGoBack.value = view.canGoBack()
        navigator.canGoForward.value = view.canGoForward()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        updateStateOnPageFinished(view, url)
        // The state is already Finished when the callback runs.
        pageFinishedCallback(view)
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        state.loadState.value = LoadingState(0f)
        // Clearing here keeps only the current page's errors in the list.
        state.errors.clear()
        state.pageTitle.value = null
        state.icon.value = null
        state.lastLoaded.value = url
    }

    override fun onReceivedError(
        view: WebView, request: WebResourceRequest?, error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // A null error is not recorded.
        error?.let {
            val webViewError = WebViewError(request, error)
            state.errors.add(webViewError)
        }
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // The returned value tells the WebView whether the app handled the lost render process; on
        // false, Android ends the app.
        return onRenderProcessGone.invoke(view, detail)
    }

    // Opens every URL with an external app instead of loading it in the WebView
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
        } catch (e: ActivityNotFoundException) {
            Timber.d(e)
        }
        // True is returned even when no app could open the URL, so the WebView never loads it; the
        // failure is only logged.
        return true
    }
}
