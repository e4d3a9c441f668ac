/*
 * Clears the client's published error and points currentUrl back at initialUrl after passing
 * through the blank page that resetUrl sets.
 */
package com.welbezo.sportsbook.android.composeable.web

class WebViewReload(private val receiver: InlineBrowserClient) : () -> Unit {
    override fun invoke() {
        reload()
    }

    fun reload() {
        receiver.error.value = null
        receiver.resetUrl()
        receiver.currentUrl.value = receiver.initialUrl
    }
}
