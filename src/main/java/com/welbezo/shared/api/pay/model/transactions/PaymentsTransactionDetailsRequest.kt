/*
 * Serializable request with one required field, parentId, which has no default.
 */
package com.welbezo.shared.api.pay.model.transactions

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsTransactionDetailsRequest(
    val parentId: String,
)
