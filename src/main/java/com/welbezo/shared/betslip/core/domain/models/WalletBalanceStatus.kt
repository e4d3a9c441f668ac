/*
 * Wallet balance state: an available balance amount, or no balance known.
 */
package com.welbezo.shared.betslip.core.domain.models

sealed class WalletBalanceStatus{
    data class Available(val balance : Double) : WalletBalanceStatus()
    data object Unavailable : WalletBalanceStatus()
}
