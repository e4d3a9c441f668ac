/*
 * Models one wallet record for kotlinx.serialization to encode and decode.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless active, balance, creditLimit, currency, fundType and walletType are
 * present, as they have no defaults; an absent field falls back to null, or to false for
 * availableWithdrawal.
 */
@Serializable
data class Wallet(
   val accountId: Long? = null,
   val active: Boolean,
   val availableWithdrawal: Boolean = false,
   val balance: Double,
   val bocaId: Int? = null,
   val brandId: Int? = null,
   val creditLimit: Float,
   val currency: String,
   val fundType: String,
   val fundTypeId: Int? = null,
   val id: Long? = null,
   val initialAmount: Float? = null,
   val initiatingAccbalId: Int? = null,
   val lastUpdated: Long? = null,
   val paymentOptionId: Int? = null,
   val qualifyingStake: Float? = null,
   val walletType: String,
   val walletTypeId: Int? = null
)
