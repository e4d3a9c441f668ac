/*
 * Serializable payload pairing an account id with bets and a numeric request id.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
public data class CalculateCashoutRequest(
    val accountId: String,
    val bets: Bets,
    val reqId: Long
)
