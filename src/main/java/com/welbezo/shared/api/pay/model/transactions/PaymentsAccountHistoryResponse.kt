package com.welbezo.shared.api.pay.model.transactions

import kotlinx.serialization.Serializable

/**
 * One page of the account history. Each entry has the same shape as a transaction's details;
 * last is null when the service does not say whether more pages follow.
 */
@Serializable
data class PaymentsAccountHistoryResponse(
    val content: List<PaymentsTransactionDetailsResponse>? = null,
    val last: Boolean? = null,
)
