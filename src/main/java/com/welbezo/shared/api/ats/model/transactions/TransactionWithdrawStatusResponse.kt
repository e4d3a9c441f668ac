/*
 * Serializable record of a withdrawal's status, with its time, account transaction type and
 * description.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.Serializable

/**
 * Decoding fails if accountTransactionType is missing or null, because it has no default and is
 * not nullable.
 */
@Serializable
data class
TransactionWithdrawStatusResponse (
    val transactionTime: Long?,
    val accountTransactionType: String,
    val description: String?
)
