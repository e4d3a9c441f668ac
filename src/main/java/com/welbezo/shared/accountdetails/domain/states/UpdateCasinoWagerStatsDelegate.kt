/*
 * Flags the account details state as having a new casino wager whenever a game round starts or
 * ends.
 */
package com.welbezo.shared.accountdetails.domain.states

import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsState
import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate

class UpdateCasinoWagerStatsDelegate(private val state: AccountDetailsState) :
    GameRoundStateChangedDelegate {
        /**
         * Both callbacks set the same flag, and nothing here ever sets it back to false.
         */
        override fun onStarted() {
            state.newCasinoWagerPlaced = true
        }

        override fun onEnded() {
            state.newCasinoWagerPlaced = true
        }
}
