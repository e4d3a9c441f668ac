/*
 * Declares the single invokable entry point for reporting a placed bet's analytics data.
 */
package com.welbezo.shared.betslip.analytics.betplaced

import com.welbezo.shared.betslip.analytics.betplaced.model.BetPlacedBetslipAnalyticsData

interface TrackBetPlacedBetslipAnalyticsUseCase {
    operator fun invoke(
        analyticsData: BetPlacedBetslipAnalyticsData
    )
}
