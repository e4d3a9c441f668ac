package com.welbezo.sportsbook.android.bootstrap


/**
 * Wraps BootstrapViewModel.clearCredentials as a no-argument callback.
 */
internal class ClearCredentialsReference(
    private val receiver: BootstrapViewModel,
) : () -> Unit {

    override fun invoke() {

        receiver.clearCredentials()
    }
}
