/*
 * Handles authentication updates at LOW priority: an Anonymous update clears the shared wallet
 * state, and an Authenticated one starts the quick-deposit login calls with the user's
 * isKycVerified flag.
 */
package com.welbezo.shared.wallet.domain.usecase

import com.welbezo.shared.core.auth.AuthenticationUpdate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdatePriority
import com.welbezo.shared.wallet.domain.repository.WalletState

/**
 * This delegate, on Anonymous, clears the wallet state
 * On Authenticated, it triggers the login calls for quick deposit
 */
class WalletAuthUpdateDelegate(
    private val state: WalletState,
    private val quickDepositLoginCallsUseCase: QuickDepositLoginCallsUseCase,
) : AuthenticationUpdateDelegate {

    override val priority: AuthenticationUpdatePriority = AuthenticationUpdatePriority.LOW

    override operator fun invoke(update: AuthenticationUpdate) {
        when(update) {
            is AuthenticationUpdate.Anonymous -> {
                state.clearData()
            }

            is AuthenticationUpdate.Authenticated -> {
                // isKycVerified is passed straight through, and nothing in the wallet state is
                // cleared before the login calls start.
                quickDepositLoginCallsUseCase(update.isKycVerified)
            }
        }
    }
}
