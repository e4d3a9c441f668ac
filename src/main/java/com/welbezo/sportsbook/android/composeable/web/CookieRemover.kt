/*
 * On each call, fetches the CookieManager from the Koin scope and removes all cookies, passing
 * that same manager to its callback.
 */
package com.welbezo.sportsbook.android.composeable.web

import android.webkit.CookieManager
import org.koin.core.scope.Scope

class CookieRemover(
    private val scope: Scope
) {
    fun clearCookies() {
        val cookieManager: CookieManager = scope.get<CookieManager>()
        cookieManager.removeAllCookies(CookieFlushCallback(cookieManager))
    }
}
