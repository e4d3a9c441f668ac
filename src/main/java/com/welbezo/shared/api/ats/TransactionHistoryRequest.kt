/*
 * Serializable history request; unless set, startDate is null and transType is "DEPOSIT_FAILED".
 */
package com.welbezo.shared.api.ats

import kotlinx.serialization.Serializable

@Serializable
data class TransactionHistoryRequest(
    val reverseOrder: Boolean,
    val fundType: String,
    val startDate: String? = null,
    val transType: String = "DEPOSIT_FAILED"
)
