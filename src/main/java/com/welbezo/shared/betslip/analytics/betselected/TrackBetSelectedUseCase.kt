/*
 * Contract for reporting one bet selection, called like a function with a single data bundle.
 */
package com.welbezo.shared.betslip.analytics.betselected

import com.welbezo.shared.betslip.analytics.betselected.model.BetSelectedAnalyticsData

interface TrackBetSelectedUseCase {
    operator fun invoke(data: BetSelectedAnalyticsData)
}
