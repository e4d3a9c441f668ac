/*
 * Holds one deserialized transaction record and reads gateway and bonus-code details out of its
 * raw additionalInfo text by substring search, not by JSON parsing.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, only the four properties that default to null may be missing from
 * the input.
 */
@Serializable
data class TransactionItemResponse(
    val id: Long,
    val date: Long,
    val type: String?,
    val transactionSource: String,
    val reason: String?,
    val description: String?,
    val amount: String?,
    val stake: String?,
    val balance: String?,
    val previousBalance: String?,
    val creator: String?,
    val accountId: Int?,
    val reference: String?,
    val externalRef: String?,
    val linkRef: String?,
    val currency: String?,
    val paymentMethod: String?,
    val fundType: String?,
    val additionalInfo: String?,
    val betId: Long?,
    val rgsId: Long?,
    val gameId: Int?,
    val countryCode: String?,
    val balanceInfo: TransactionBalanceInfoResponse?,
    val extId: String?,
    val jurisdictionName: String?,
    val jurisdictionCode: String? = null,
    val referenceId: String?,
    val displayTransactionId: String? = null,
    val transactions: List<TransactionSubItemResponse>? = null,
    val casinoCreditDetails: CasinoCreditDetails? = null,
) {
    /**
     * For additionalInfo {"gateway":"abc","x":1} the text after the marker is abc","x":1}, and
     * cutting at the next quote yields abc.
     */
    fun getPaymentGateway(): String? {
        // Without the exact gateway":" marker there is no gateway entry, so the result is null.
        return additionalInfo?.takeIf { it.contains("gateway\":\"") }
            ?.substringAfter("gateway\":\"")?.substringBefore("\"")
    }

    /**
     * Matches bonusCode anywhere in the text, whether it appears as a key or a value.
     */
    fun hasBonusCode(): Boolean =
        additionalInfo != null && additionalInfo.contains("bonusCode")

    /**
     * Looser than getPaymentGateway, so this can be true while getPaymentGateway returns null.
     */
    fun hasPaymentGateway(): Boolean =
        additionalInfo != null && additionalInfo.contains("gateway")
}
