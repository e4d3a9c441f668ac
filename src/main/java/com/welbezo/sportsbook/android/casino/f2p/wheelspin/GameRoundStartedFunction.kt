/*
 * Turns the view model's gameRoundStarted into a plain () -> Unit, so it can be remembered and
 * passed.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin

import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel

class GameRoundStartedFunction(
    private val receiver: CasinoGameScreenViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.gameRoundStarted()
    }
}
