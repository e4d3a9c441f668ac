/*
 * Wallet navigation entry carrying a string id for the deposit amount step.
 */
package com.welbezo.sportsbook.android.wallet.navigation

data class GoToDepositAmountScreen(
    val id: String
) : WalletNavigationEntry()
