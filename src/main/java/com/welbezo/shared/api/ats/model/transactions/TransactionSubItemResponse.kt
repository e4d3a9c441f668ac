/*
 * Serializable holder for one sub-item of a transaction, decoded from and encoded to serialized
 * data.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.Serializable

/**
 * The first three fields have no default, so kotlinx decoding fails if they are absent, though
 * null is accepted.
 */
@Serializable
data class TransactionSubItemResponse(
    val roundId: String?,
    val transactionId: String?,
    val transactionDate: Long?,
    val amount: Float? = null,
    val displayTransactionId: String? = null,
    val type: String? = null,
    val casinoCreditDetails: CasinoCreditDetails? = null
)
