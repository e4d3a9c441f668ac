/*
 * Serializable value holding wager and win counts (Long) and money amounts (Double), given
 * separately for sportsbook and casino and as overall totals.
 */
package com.welbezo.shared.api.pay.model

import kotlinx.serialization.Serializable

/**
 * Every property is non-null and has no default, so kotlinx.serialization rejects input missing
 * any field.
 */
@Serializable
data class PaymentsGetPlayerStatsResponse(
    val totalWagersSportsbook: Long,
    val totalWinsSportsbook: Long,
    val totalAmountWageredSportsbook: Double,
    val totalAmountWonSportsbook: Double,
    val totalWagersCasino: Long,
    val totalWinsCasino: Long,
    val totalAmountWageredCasino: Double,
    val totalAmountWonCasino: Double,
    val totalWagers: Long,
    val totalWins: Long,
    val totalAmountWagered: Double,
    val totalAmountWon: Double,
)
