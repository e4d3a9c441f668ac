/*
 * Exposes the view model's cookie clearing as a Function0 that reads cookieRemover.value at each
 * call.
 */
package com.welbezo.sportsbook.android.bootstrap

class ClearCookiesFunction(private val receiver: BootstrapViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.cookieRemover.value.clearCookies()
    }
}
