/*
 * A no-argument callback that calls the lobby interactor's retry. CasinoErrorContent uses it as
 * its button action.
 */
package com.welbezo.sportsbook.android.casino.ui

import com.welbezo.shared.casino.CasinoLobbyInteractor

class CasinoLobbyRetryFunction(
    private val receiver: CasinoLobbyInteractor,
) : () -> Unit {
    override fun invoke() = receiver.retry()
}
