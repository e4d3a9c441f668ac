/*
 * Two-state flag telling whether the wallet user is authenticated or not.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class WalletAuthStatus{
    data object Authenticated : WalletAuthStatus()
    data object Unauthenticated : WalletAuthStatus()
}
