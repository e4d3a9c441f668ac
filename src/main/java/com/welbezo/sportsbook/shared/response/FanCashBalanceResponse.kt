/*
 * Serializable balance record; the identifier, amount and both dates stay as nullable, unparsed
 * strings.
 */
package com.welbezo.sportsbook.shared.response

import kotlinx.serialization.Serializable

@Serializable
data class FanCashBalanceResponse(
    val fanId: String?,
    val amount: String?,
    val asOfDate: String?,
    val expirationDate: String?
)
