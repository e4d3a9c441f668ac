/*
 * Carries a wallet balance as a display string, not a numeric amount.
 */
package com.welbezo.shared.transactions.model

data class WalletBalanceViewData(
    val amount: String,
)
