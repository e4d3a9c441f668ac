package com.welbezo.shared.betslip.analytics.parlaycombinability

import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData

/**
 * Reports the outcome of one parlay combinability check as an analytics event.
 */
interface TrackParlayCombinabilityUseCase {

    /**
     * Tracks an analytics event describing the parlay combinability result.
     *
     * @param data object containing the analytics data to track.
     */
    operator fun invoke(
        data: ParlayCombinabilityAnalyticsData
    )
}
