/*
 * Wraps a WebView resource error as a PageError with a short text form.
 */
package com.welbezo.sportsbook.android.composeable.web

import android.webkit.WebResourceError

data class LocalPageError(val error: WebResourceError) : PageError {
    override fun toString(): String = "Local(error=$error)"
}
