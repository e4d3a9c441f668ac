/*
 * Carries one account's balance, reserve, withdrawal and stake amounts plus its wallet list as a
 * serializable value; every field is nullable, so JSON nulls decode without error.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

@Serializable
data class WalletAccountBalance(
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
