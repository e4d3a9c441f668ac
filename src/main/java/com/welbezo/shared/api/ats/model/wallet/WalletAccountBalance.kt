/*
 * Carries an account's balance amounts, flags and nested wallet list as a kotlinx serializable
 * value; every field is nullable and none has a default.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
public data class WalletAccountBalance(
    val accountId: Int?,
    val activeFundsType: String?,
    val amount: Double?,
    val currency: String?,
    val lastUpdated: Long?,
    val locked: Boolean?,
    val qualifyingStake: Double?,
    val reserve: Double?,
    val wallets: List<Wallet?>?,
    val warnings: String?,
    val withdrawal: Double?
)
