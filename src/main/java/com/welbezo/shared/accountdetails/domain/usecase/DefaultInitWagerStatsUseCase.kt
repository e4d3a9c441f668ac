/*
 * Refreshes wager statistics for a KYC-verified user when none are loaded yet or a new casino or
 * sportsbook wager has been flagged; with no signed-in user, no registration status or no
 * verification it does nothing.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.repository.AccountDetailsState
import com.welbezo.shared.accountdetails.domain.states.AccountWagerStatsStateV2
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.LoadedResult

class DefaultInitWagerStatsUseCase(
    private val authDomainActions: AuthenticationDomainActions,
    private val updateWagerStatsV2: UpdateAccountWagerStatsUseCaseV2,
    private val wagerStatsStateV2: AccountWagerStatsStateV2,
    private val state: AccountDetailsState,
) : InitWagerStatsUseCase {

    override suspend fun invoke() {
        authDomainActions.authenticatedUser?.kycRegStatus?.apply {
            if (isVerified) {
                // An Unavailable result triggers the update while leaving the wager flags
                // untouched.
                if (wagerStatsStateV2.wagerStats is LoadedResult.Unavailable) {
                    updateWagerStatsV2()
                } else {
                    if (state.newSportsbookWagerPlaced || state.newCasinoWagerPlaced) {
                        updateWagerStatsV2()
                        // The flags are reset only after the update returns, so a thrown error
                        // leaves them set for the next call.
                        state.newCasinoWagerPlaced = false
                        state.newSportsbookWagerPlaced = false
                    }
                }
            }
        }
    }
}
