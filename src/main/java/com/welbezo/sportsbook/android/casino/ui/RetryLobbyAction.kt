package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casino.CasinoLobbyInteractor

/**
 * Retries loading the casino lobby through the given [interactor].
 */
internal class RetryLobbyAction(
    private val interactor: CasinoLobbyInteractor
) : () -> Unit {
    /**
     * Implementing () -> Unit lets an instance be passed wherever a no-argument callback is
     * expected.
     */
    override fun invoke() {
        interactor.retry()
    }
}
