package com.welbezo.sportsbook.android.casino.web.accompanist

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest

/**
 * An error the web view reported while loading, with the request it failed on when known.
 */
data class WebViewError(
    val request: WebResourceRequest?,
    val error: WebResourceError,
)
