/*
 * Holds one wallet transaction record, including amount, balance and bet link, for kotlinx
 * serialization.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Only linkedTransactionId has a default, so it alone may be absent when decoding; other missing
 * fields fail.
 */
@Serializable
data class Transaction(
    val accountId: Int,
    val additionalInfo: String,
    val amount: Double,
    val balance: Double,
    val balanceInfo: BalanceInfo,
    val betId: Long,
    val countryCode: String,
    val currency: String,
    val description: String,
    val fundsType: String,
    val id: Int,
    val linkedTransactionId: String? = "",
    val processed: Boolean,
    val stake: Double,
    val transactionId: String,
    val transactionTime: Long,
    val type: String,
    val walletType: String
)
