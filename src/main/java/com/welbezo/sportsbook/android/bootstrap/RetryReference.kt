package com.welbezo.sportsbook.android.bootstrap


/**
 * Wraps BootstrapViewModel.retry as a no-argument callback.
 */
internal class RetryReference(
    private val receiver: BootstrapViewModel,
) : () -> Unit {

    override fun invoke() {

        receiver.retry()
    }
}
