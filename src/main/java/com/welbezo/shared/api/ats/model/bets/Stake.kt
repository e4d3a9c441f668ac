/*
 * Serializable stake that keeps its amount as text, unlike StakeResponse, which holds a Double.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class Stake(
    val amount: String = "",
    val currency: String = ""
)
