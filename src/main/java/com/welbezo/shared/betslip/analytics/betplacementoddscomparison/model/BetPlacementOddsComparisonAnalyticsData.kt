package com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model

import com.welbezo.shared.api.ats.model.bets.Bet
import com.welbezo.shared.api.ats.model.bets.BetPlacementResult

/**
 * Data class holding payload
 */
data class BetPlacementOddsComparisonAnalyticsData(
    val request: Bet,
    val betPlacementResult: BetPlacementResult? = null,
    val oddsAcceptanceType: String? = null
)
