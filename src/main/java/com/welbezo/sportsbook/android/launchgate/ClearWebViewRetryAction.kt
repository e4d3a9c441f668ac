/*
 * Each invoke clears the held CookieRemover's cookies; LaunchGateNavGraph hands this to
 * handleRegistrationResult.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.sportsbook.android.composeable.web.CookieRemover

class ClearWebViewRetryAction(
    private val webView: CookieRemover,
) : () -> Unit {
    override fun invoke() = webView.clearCookies()
}
