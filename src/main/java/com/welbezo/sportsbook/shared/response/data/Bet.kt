/*
 * Serializable record of one bet, tying it to a bet slip and account, with bet and settlement
 * times, potential payouts and nullable settled payouts.
 */
package com.welbezo.sportsbook.shared.response.data

import kotlinx.serialization.Serializable

@Serializable
data class Bet(
    val id: String,
    val betSlipId: String,
    val accountId: Int,
    val extAccountId: String?,
    val parts: Parts?,
    val stake: Stake?,
    val betTime: Long,
    val potentialPayout: Double,
    val potentialTotalPayout: Double,
    val payout: Double?,
    val totalPayout: Double?,
    val settlementTime: Long?,
    val displayStatus: String
)
