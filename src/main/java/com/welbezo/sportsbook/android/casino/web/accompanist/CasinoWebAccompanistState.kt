package com.welbezo.sportsbook.android.casino.web.accompanist

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Chrome client of the casino web view: keeps the page title, icon and load progress of [state] up
 * to date, as AccompanistWebViewClient does for page starts, finishes and errors.
 */
open class CasinoWebAccompanistState : WebChromeClient() {

    /**
     * Must be assigned before the WebView fires any callback. Otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: CasinoWebRequest

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        state.pageTitle.value = title
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)
        state.icon.value = icon
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Once the page has finished, late progress reports leave the state as it is.
        if (state.loadState.value == WebLoadState.Finished) return
        // Progress arrives as 0 to 100 and is kept as a fraction, e.g. 40 gives 0.4.
        state.loadState.value = LoadingState(newProgress / 100.0f)
    }
}
