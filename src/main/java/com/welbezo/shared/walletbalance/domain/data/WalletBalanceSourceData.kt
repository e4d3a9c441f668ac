/*
 * Holds six balance amounts as Doubles; as a data class, equality compares all six.
 */
package com.welbezo.shared.walletbalance.domain.data

data class WalletBalanceSourceData(
    val playableBalance: Double,
    val creditCardBalance: Double,
    val bonusBalance: Double,
    val withdrawalBalance: Double,
    val notPlayedBalance: Double,
    val lifetimeDeposits: Double,
)
