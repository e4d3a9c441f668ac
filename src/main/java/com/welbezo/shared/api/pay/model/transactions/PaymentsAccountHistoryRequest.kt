/*
 * Serializable filter set for an account-history query; every field has a default, so a caller
 * passes only the filters it needs.
 */
package com.welbezo.shared.api.pay.model.transactions

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsAccountHistoryRequest(
    val categories: List<TransactionCategory>? = null,
    val sortDirection: Int = -1,
    val accountId: Long? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val gameId: Long? = null,
    val roundId: String? = null,
    val jurisdictionName: String? = null
)
