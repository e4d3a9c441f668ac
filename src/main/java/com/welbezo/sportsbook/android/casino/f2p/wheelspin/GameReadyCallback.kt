/*
 * Wraps a CasinoGameScreenViewModel as a no-argument function; each call forwards to gameReady.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel

class GameReadyCallback(
    private val receiver: CasinoGameScreenViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.gameReady()
    }
}
