/*
 * Serializable balance response with three required string fields, amount included.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class FanCashBalanceResponse(
    val fanId: String,
    val amount: String,
    val expirationDate: String
)
