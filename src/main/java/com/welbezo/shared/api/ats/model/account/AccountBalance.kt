/*
 * Holds one account's balance snapshot and its wallets as a kotlinx.serialization data class with
 * no logic of its own.
 */
package com.welbezo.shared.api.ats.model.account

import com.welbezo.shared.api.ats.model.wallet.Wallet
import kotlinx.serialization.Serializable

/**
 * When decoding, the four fields with defaults may be missing from the input, and every other
 * field is required.
 */
@Serializable
data class AccountBalance(
    val accountId: Int,
    val activeFundsType: String,
    val amount: Double,
    val playableAmount: Double,
    val currency: String,
    val lastUpdated: Long,
    val qualifyingStake: Double,
    val reserve: Double,
    val locked: Double? = null,
    val wallets: List<Wallet>,
    val withdrawal: Double,
    val warnings: String? = null,
    val notPlayedBalance: Double? = 0.0,
    val lifetimeDeposits: Double? = 0.0
)
