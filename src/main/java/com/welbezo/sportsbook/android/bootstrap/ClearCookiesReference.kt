package com.welbezo.sportsbook.android.bootstrap


/**
 * Wraps BootstrapViewModel.clearCookies as a no-argument callback.
 */
internal class ClearCookiesReference(
    private val receiver: BootstrapViewModel,
) : () -> Unit {

    override fun invoke() {

        receiver.clearCookies()
    }
}
