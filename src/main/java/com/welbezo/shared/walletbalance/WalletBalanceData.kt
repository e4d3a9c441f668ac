/*
 * Wallet balance state: logged out with nothing shown, or formatted balance strings plus the
 * numeric withdrawal amount.
 */
package com.welbezo.shared.walletbalance

sealed class WalletBalanceData {
    object LoggedOutNoBalance : WalletBalanceData()

    data class BalanceAvailable(
        val bonusBalance: String,
        val cashBalance: String,
        val withdrawalBalance: String,
        val rawWithdrawalBalance: Double,
    ): WalletBalanceData()
}
