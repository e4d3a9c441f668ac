/*
 * Contract for tracking a bet placement odds comparison, called like a function through invoke.
 */
package com.welbezo.shared.betslip.analytics.betplacementoddscomparison

import com.welbezo.shared.betslip.analytics.betplacementoddscomparison.model.BetPlacementOddsComparisonAnalyticsData

interface TrackBetPlacementOddsComparisonUseCase {
    operator fun invoke(data: BetPlacementOddsComparisonAnalyticsData)
}
