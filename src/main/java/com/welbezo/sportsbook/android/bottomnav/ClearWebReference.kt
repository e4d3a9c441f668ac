package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.composeable.web.CookieRemover

/**
 * Binds clearCookies() on one remover as a no-argument callback.
 */
class ClearWebReference(private val receiver: CookieRemover) : () -> Unit {
    override fun invoke() {
        receiver.clearCookies()
    }
}
