/*
 * Serializable record of one bet's betslip messages, defaulting to an empty list when absent, plus
 * an optional fan-cash total.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class BetslipMessageList(
    val betId: Long,
    val betSlipMessages: List<BetSlipMessages> = listOf(),
    val totalFanCashedEarned: String?
)
