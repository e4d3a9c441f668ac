/*
 * Contract for tracking an overask start from its location, bet count and wager.
 */
package com.welbezo.shared.betslip.analytics.overaskinitiated

import com.welbezo.shared.betslip.analytics.overaskinitiated.model.OveraskInitiatedAnalyticsData

interface TrackOveraskInitiatedUseCase {
    operator fun invoke(data: OveraskInitiatedAnalyticsData)
}
