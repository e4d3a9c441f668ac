/*
 * Given a CookieRemover, yields a no-argument action that calls clearCookies each time it runs.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.composeable.web.CookieRemover

internal val webClearFunctionRef: (CookieRemover) -> () -> Unit =
    { cookieRemover -> { cookieRemover.clearCookies() } }
