/*
 * Defines an immutable wallet record that kotlinx.serialization can encode and decode, with
 * monetary amounts held as Double.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

/**
 * The generated serializer maps each property to a key of the same name, and initialAmount is the
 * only property that accepts null.
 */
@Serializable
data class Wallet(
    val accountId: Int,
    val active: Boolean,
    val availableWithdrawal: Boolean,
    val balance: Double,
    val bocaId: Int,
    val brandId: Int,
    val creditLimit: Double,
    val currency: String,
    val fundType: String,
    val fundTypeId: Int,
    val id: Int,
    val initialAmount: Double?,
    val initiatingAccbalId: Int,
    val lastUpdated: Long,
    val paymentOptionId: Int,
    val qualifyingStake: Double,
    val walletType: String,
    val walletTypeId: Int
)
