/*
 * Serializable summary of Balance entries plus reserve and withdrawal amounts, all required.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class BalanceInfo(
    val balances: List<Balance>,
    val reserve: Double,
    val withdrawal: Double
)
