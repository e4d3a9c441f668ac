package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.composeable.web.WebViewStore

/**
 * Binds clear() on one store as a no-argument callback.
 */
class ClearWebReference(private val receiver: WebViewStore) : () -> Unit {
    override fun invoke() {
        receiver.clear()
    }
}
