/*
 * Sets a flag in the account details state each time a wager placement succeeds. Any other
 * placement result does nothing.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsState
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementResult

class WagerStatsWagerPlacedDelegate(
    private val state: AccountDetailsState
) : WagerPlacedDelegate {
    override fun invoke(update: WagerPlacementResult) {
        when (update) {
            is WagerPlacementResult.Success -> {
                // This delegate only ever sets the flag to true and never clears it.
                state.newSportsbookWagerPlaced = true
            }
            else -> {/*no-op*/}
        }
    }
}
