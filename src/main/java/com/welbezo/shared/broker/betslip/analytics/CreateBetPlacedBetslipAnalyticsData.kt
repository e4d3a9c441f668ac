/*
 * Contract combining the bet placement input with the wager placement result to build bet-placed
 * analytics data; unlike the deselection builder, its result is never null.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.betplaced.model.BetPlacedBetslipAnalyticsData
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.placement.BetPlacementDomainData

interface CreateBetPlacedBetslipAnalyticsData {
    operator fun invoke(
        data: BetPlacementDomainData,
        wagerPlacementResult: WagerPlacementResult,
    ): BetPlacedBetslipAnalyticsData
}
