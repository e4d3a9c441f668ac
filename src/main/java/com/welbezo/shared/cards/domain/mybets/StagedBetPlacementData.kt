/*
 * Placement details for a staged bet: stake, payout and placement time, plus optional free-bet,
 * odds-boost, original-odds and promotion values that default to null.
 */
package com.welbezo.shared.cards.domain.mybets

import com.welbezo.shared.models.domain.odds.OddsData

import kotlinx.datetime.Instant

data class StagedBetPlacementData(
    val id: String,
    val stake: Double,
    val placedAt: Instant,
    val payout: Double,
    val freeBetAmount: Double? = null,
    val oddsBoostPercentage: Double? = null,
    val originalOdds: OddsData? = null,
    val promoName: String? = null,
)
