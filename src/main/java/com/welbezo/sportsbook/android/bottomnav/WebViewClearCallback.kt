/*
 * Zero-argument function object that clears cookies through the given CookieRemover each time it
 * is invoked.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class WebViewClearCallback (private val cookieRemover: CookieRemover)   : () -> Unit {
    override fun invoke() {
        cookieRemover.clearCookies()
    }
}
