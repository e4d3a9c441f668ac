/*
 * Deserialized balance summary: withdrawal and reserve amounts and a list of item balances, each
 * of which may be JSON null.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionBalanceInfoResponse(
@SerialName("withdrawal") val withdrawal: Double?,
@SerialName("reserve") val reserve: Double?,
@SerialName("balances") val balances: List<TransactionBalanceInfoItemResponse>?,
)
