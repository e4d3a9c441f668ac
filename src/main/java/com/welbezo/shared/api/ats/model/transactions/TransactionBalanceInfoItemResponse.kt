/*
 * Serializable balance entry holding a nullable amount, fund type id and currency.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.Serializable

@Serializable
data class TransactionBalanceInfoItemResponse(
    val amount: Double?,
    val fundTypeId: Int?,
    val currency: String?
)
