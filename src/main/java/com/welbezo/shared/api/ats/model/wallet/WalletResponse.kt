/*
 * Holds a wallet account's balance snapshot, with its wallets list, for decoding with
 * kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Only accountId and amount are required; a missing playableAmount falls back to amount, so amount
 * 50.0 alone yields playableAmount 50.0.
 */
@Serializable
data class WalletResponse(
    val wallets: List<Wallet>? = null,
    val accountId: Int,
    val withdrawal: Double? = null,
    val reserve: Float? = null,
    val locked: Boolean? = null,
    val amount: Double,
    val playableAmount: Double? = amount,
    val qualifyingStake: Float? = null,
    val currency: String? = null,
    val activeFundsType: String? = null,
    val lastUpdated: Long? = null,
    val notPlayedBalance: Double? = null,
    val lifetimeDeposits: Double? = null,
)
