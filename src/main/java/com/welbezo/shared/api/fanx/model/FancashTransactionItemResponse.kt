package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

/**
 * Fan.Cash ledger entry.
 */
@Serializable
data class FancashTransactionItemResponse(
    val ledgerEntryId: String?,
    val transactionType: String?,
    val fanCashAmount: Double? = null,
    val createdDate: String?,
    val status: String?,
    val ledgerEntryDescription: String? = null,
)
