/*
 * A no-argument function object that calls gameReady on its view model each time.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel

class GameReadyFunction(
    private val receiver: CasinoGameScreenViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.gameReady()
    }
}
