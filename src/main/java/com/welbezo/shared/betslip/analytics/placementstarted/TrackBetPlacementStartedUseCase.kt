/*
 * Contract for recording that a bet placement has begun, called like a function with the event's
 * data.
 */
package com.welbezo.shared.betslip.analytics.placementstarted

import com.welbezo.shared.betslip.analytics.placementstarted.model.BetPlacementStartedAnalyticsData

interface TrackBetPlacementStartedUseCase {
    operator fun invoke(data: BetPlacementStartedAnalyticsData)
}
