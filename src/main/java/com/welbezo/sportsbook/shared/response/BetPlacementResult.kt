/*
 * Serializable bet placement outcome; status is required, while the bet, per-part results, id,
 * totals and rejection reason are nullable.
 */
package com.welbezo.sportsbook.shared.response

import com.welbezo.sportsbook.shared.response.data.Bet
import kotlinx.serialization.Serializable

@Serializable
data class BetPlacementResult(
    val bet: Bet?,
    val betPartPlacementResult: List<BetPartPlacementResult>?,
    val status: String,
    val rejectionReason: String?,
    val betId: String?,
    val totalStake: Double?,
    val potentialTotalPayout: Double?
)
