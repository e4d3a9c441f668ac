/*
 * Holds transaction items under the JSON key "properties", which cannot be null, plus a count that
 * arrives as a string or null.
 */
package com.welbezo.shared.api.ats.model.transactions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionResponse(
    @SerialName("properties") val properties: List<TransactionItemResponse>,
    @SerialName("count") val count: String?,
)
