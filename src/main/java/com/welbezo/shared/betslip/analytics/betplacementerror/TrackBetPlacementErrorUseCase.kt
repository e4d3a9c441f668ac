/*
 * Contract for recording a bet placement error, called like a function through invoke.
 */
package com.welbezo.shared.betslip.analytics.betplacementerror

import com.welbezo.shared.betslip.analytics.betplacementerror.model.BetPlacementErrorAnalyticsData

interface TrackBetPlacementErrorUseCase {
    operator fun invoke(data: BetPlacementErrorAnalyticsData)
}
