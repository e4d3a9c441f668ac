/*
 * Serializable wrapper whose only field is a required list of cashout results.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class CalculateCashoutResponse(
    val cashoutResult: List<CashoutResultResponse>
)
