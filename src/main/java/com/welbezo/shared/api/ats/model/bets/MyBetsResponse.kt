/*
 * Holds a decoded list of bet responses together with summary counts, summary amounts and betslip
 * messages.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * When decoding, only bet is required; any other missing key takes its default of zero, an empty
 * list or null.
 */
@Serializable
data class MyBetsResponse (
    val bet: List<BetResponse>,
    val count: Int = 0,
    val salesBetsCount: Int = 0,
    val betsCount: Int = 0,
    val winBetsCount: Int = 0,
    val loseBetsCount: Int = 0,
    val salesBetsAmount: Double = 0.0,
    val betsAmount: Double = 0.0,
    val winBetsAmount: Double = 0.0,
    val loseBetsAmount: Double = 0.0,
    val netBetsAmount: Double = 0.0,
    val betslipMessageList: List<BetslipMessageList> = listOf(),
    val nextLinkHeaderValue: String? = null,
)
