package com.welbezo.sportsbook.android.casino.web

import android.webkit.WebView

// function that takes a WebView as a parameter and calls destroy() on it
val WebViewDestroyer: (WebView) -> Unit = WebView::destroy
