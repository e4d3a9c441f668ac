/*
 * Serializable request that bundles an account id, its bets and a numeric request id.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class SimpleCalculateCashoutRequest(
    val accountId: String,
    val bets: SimpleBets,
    val reqId: Long,
)
