/*
 * Immutable snapshot of a user's wallet amounts, each held as a Double.
 */
package com.welbezo.shared.walletbalance.domain.usecase

data class WalletBalancesDomainData(
    val playableBalance: Double,
    val creditCardBalance: Double,
    val bonusBalance: Double,
    val withdrawalBalance: Double,
    val notPlayedBalance: Double,
    val lifetimeDeposits: Double,
)
