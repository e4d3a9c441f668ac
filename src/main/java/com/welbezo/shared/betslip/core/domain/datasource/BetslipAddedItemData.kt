/*
 * Pairs a straight bet added to the betslip with its optional analytics data.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.betslip.core.domain.models.AvailableBet

public data class BetslipAddedItemData(
        val bet: AvailableBet.StraightBet,
        val analyticsData: BetslipAddedAnalytics?,
)
