/*
 * Serializable request with nullable start and end dates kept as unparsed strings.
 */
package com.welbezo.shared.api.pay.model

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryStatsRequest(
    val startDate: String?,
    val endDate: String?,
)
