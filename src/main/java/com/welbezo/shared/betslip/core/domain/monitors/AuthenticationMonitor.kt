/*
 * Forwards each authentication state from the injected updates source to the core's wager and
 * wallet callbacks, each as a one-element list, and never calls the betslip callback. start
 * suspends for as long as the state flow is collected.
 */
package com.welbezo.shared.betslip.core.domain.monitors

import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthState
import com.welbezo.shared.betslip.core.domain.auth.BetslipCoreAuthenticationUpdates
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.WalletStatusUpdate
import kotlinx.coroutines.flow.collectLatest

internal class AuthenticationMonitor(
    val authUpdates: BetslipCoreAuthenticationUpdates,
) : BetslipCoreMonitor  {
    override suspend fun start(
        betslipUpdates: (List<BetslipUpdate>) -> Unit,
        wagerStatusUpdates: (List<WagerStatusUpdate>) -> Unit,
        walletStatusUpdates: (List<WalletStatusUpdate>) -> Unit
    ) {
        authUpdates.updates.collectLatest { state ->
            // the auth state is carried through to both the wager and the wallet updates
            wagerStatusUpdates(listOf(WagerStatusUpdate.AuthenticationUpdate(state)))
            // The wallet side gets only a boolean: true for Authenticated, false for every other
            // state.
            walletStatusUpdates(listOf(WalletStatusUpdate.AuthenticationUpdate(state is BetslipCoreAuthState.Authenticated)))
        }
    }
}
