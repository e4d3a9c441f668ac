/*
 * A closed set of wallet messages, where auth is a plain Boolean, not a BetslipCoreAuthState.
 */
package com.welbezo.shared.betslip.core.domain.models.updates

sealed class WalletStatusUpdate {
    data class AuthenticationUpdate(val isAuthenticated: Boolean) : WalletStatusUpdate()

    data class WalletBalanceUpdate(val balance: Double) : WalletStatusUpdate()
}
