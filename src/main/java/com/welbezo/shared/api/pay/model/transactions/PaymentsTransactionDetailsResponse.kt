/*
 * Models a payment transaction's details response as kotlinx-serializable data classes, with
 * nested types for casino credit details, metadata entries, a Mongo-style id and history items.
 * Only amount, date, latestStatus, mongoId, parentId and type have no default, so these must be
 * present when decoding; every other field falls back to null. Metadata also offers a text-based
 * lookup of a payment gateway inside its additionalInfo string.
 */
package com.welbezo.shared.api.pay.model.transactions

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a field without a default value is required, so decoding fails if
 * its key is missing.
 */
@Serializable
data class PaymentsTransactionDetailsResponse(
    val accountId: Int? = null,
    val amount: Double,
    val balance: Double? = null,
    val casinoCreditDetails: CasinoCreditDetails? = null,
    val consumers: List<String>? = null,
    val date: String,
    val description: String? = null,
    val latestStatus: String,
    val metadata: List<Metadata>? = null,
    val mongoId: MongoId,
    val parentId: String,
    val paymentHistoryItems: List<PaymentHistoryItem>? = null,
    val previousBalance: Double? = null,
    val type: String
) {
    /**
     * Every field is optional, and the award and expiry dates stay as raw strings.
     */
    @Serializable
    data class CasinoCreditDetails(
        val accountBonusId: Int? = null,
        val casinoCreditAwardDate: String? = null,
        val casinoCreditExpiryDate: String? = null,
        val casinoCreditAmountRedeemed: Double? = null
    )

    /**
     * typeName is the only required field, so decoding fails for a metadata entry that lacks it.
     */
    @Serializable
    data class Metadata(
        val accountId: Int? = null,
        val additionalInfo: String? = null,
        val balanceInfo: String? = null,
        val betId: Long? = null,
        val betslipId: Long? = null,
        val bonusCampaignId: Long? = null,
        val brandId: Long? = null,
        val countryCode: String? = null,
        val currencyCode: String? = null,
        val environmentId: Int? = null,
        val extBonusCampaignId: String? = null,
        val extPlayId: String? = null,
        val extRoundId: String? = null,
        val extTxRef: String? = null,
        val fundsTypeId: Int? = null,
        val gameId: Long? = null,
        val jurisdictionName: String? = null,
        val jurisdictionCode: String? = null,
        val linkedTransRef: String? = null,
        val newBalance: Double? = null,
        val paymentBrand: String? = null,
        val ref1: String? = null,
        val retailDeviceId: Long? = null,
        val revert: Boolean? = null,
        val rgsId: Long? = null,
        val siftDeclineCategory: String? = null,
        val transactionUUID: String? = null,
        val txAmount: Double? = null,
        val txDescription: String? = null,
        val txRef: String? = null,
        val txTime: String? = null,
        val typeCode: Int? = null,
        val typeName: String,
        val walletId: Int? = null,
        val casinoCreditAmountRedeemed: Double? = null,
    ) {
        // Reads the gateway by text search in the JSON held in additionalInfo, not by parsing;
        // {"gateway":"x","id":1} gives x. If that key is absent, the result is null.
        val paymentGateway: String?
            get() = additionalInfo?.takeIf { it.contains("gateway\":\"") }
                ?.substringAfter("gateway\":\"")?.substringBefore("\"")
        // This search is looser than the one in paymentGateway. For {"gateway":5} it returns true,
        // but paymentGateway is null because no quoted value follows. A null additionalInfo gives
        // false.
        fun hasPaymentGateway(): Boolean {
            return additionalInfo?.contains("gateway") ?: false
        }
    }

    /**
     * timestamp is required, while date may be absent.
     */
    @Serializable
    data class MongoId(
        val date: String? = null,
        val timestamp: Long
    )

    /**
     * Every field defaults to null, so an empty JSON object decodes to an item with all fields
     * null.
     */
    @Serializable
    data class PaymentHistoryItem(
        val accountTransactionType: String? = null,
        val uniqueRef: String? = null,
        val accountId: Long? = null,
        val amount: Double? = null,
        val transactionTime: String? = null,
        val description: String? = null
    )
}
