/*
 * Listens for authentication updates and resets the shared wager stats state to Unavailable when
 * the update is Anonymous. This replaces any previously loaded stats. Every other update is
 * ignored.
 */
package com.welbezo.shared.accountdetails.domain.usecase

import com.welbezo.shared.accountdetails.domain.states.AccountWagerStatsStateV2
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority

class WagerStatsAuthenticationUpdateDelegate(
    private val wagerStatsStateV2: AccountWagerStatsStateV2,
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override fun invoke(update: AuthenticationUpdate) {
        // Only the Anonymous case writes the state. Any other update leaves the current stats in
        // place.
        when (update) {
            is AuthenticationUpdate.Anonymous -> wagerStatsStateV2.wagerStats = LoadedResult.Unavailable()
            else -> {}
        }
    }
}
