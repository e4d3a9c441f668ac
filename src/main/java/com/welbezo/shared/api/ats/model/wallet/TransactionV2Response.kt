/*
 * Holds one wallet transaction decoded by kotlinx.serialization, keeping money values such as
 * amount, stake and balances as strings, with optional balance details and a list of nested
 * transaction entries.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * No property has a default, so with the default Json settings every key must appear in the input;
 * transactions is the only field that also must not be null.
 */
@Serializable
data class TransactionV2Response(
    val id: Long?,
    val type: String?,
    val reason: String?,
    val description: String?,
    val amount: String?,
    val stake: String?,
    val balance: String?,
    val creator: String?,
    val accountId: Long?,
    val reference: String?,
    val externalRef: String?,
    val linkRef: String?,
    val currency: String?,
    val paymentMethod: String?,
    val fundType: String?,
    val additionalInfo: String?,
    val betId: Long?,
    val rgsId: Long?,
    val gameId: Long?,
    val countryCode: String?,
    val displayTransactionId: String?,
    val extId: String?,
    val referenceId: String?,
    val retailCardId: String?,
    val jurisdictionName: String?,
    val jurisdictionCode: String?,
    val previousBalance: String?,
    val transactionSource: String?,
    val balanceInfo: BalanceInformation?,
    val transactions: List<TransactionInfo>
)
