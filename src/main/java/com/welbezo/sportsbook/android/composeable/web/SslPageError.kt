/*
 * Wraps a WebView SSL error as a PageError with a short text form.
 */
package com.welbezo.sportsbook.android.composeable.web

import android.net.http.SslError

data class SslPageError(val error: SslError) : PageError {
    override fun toString(): String = "Ssl(error=$error)"
}
