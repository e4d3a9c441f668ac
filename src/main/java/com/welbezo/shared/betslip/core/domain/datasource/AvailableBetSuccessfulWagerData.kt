/*
 * Holds the result of one successfully placed wager: its placement time and id, odds, stake,
 * payouts, and optional boost, price and promotion details.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.models.domain.odds.OddsData

public data class AvailableBetSuccessfulWagerData(
    val placedTime: Long,
    val placementId: String,
    val oddsData: OddsData,
    val stake: Double,
    val bonusStake: Double?,
    val potentialPayout: Double,
    val payout: Double,
    val potentialWinnings: Double,
    val isFreeBet: Boolean,
    val oddsBoostBonus: Boolean,
    val priceAtPlacement: Double?,
    val oddsBoostBonusPct: Double?,
    val totalPrice: Double?,
    val originalOdds: OddsData?,
    val promoName: String?
)
