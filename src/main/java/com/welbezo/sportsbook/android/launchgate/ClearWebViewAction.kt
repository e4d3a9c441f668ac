/*
 * Adapts CookieRemover.clearCookies into a () -> Unit callback that clears cookies on each invoke.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class ClearWebViewAction(
    private val webView: CookieRemover,
) : () -> Unit {
    override fun invoke() {
        webView.clearCookies()
    }
}
