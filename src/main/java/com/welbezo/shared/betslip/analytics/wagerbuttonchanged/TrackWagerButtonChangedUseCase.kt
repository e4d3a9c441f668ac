/*
 * Contract for recording analytics when the wager button's status changes, invoked like a
 * function.
 */
package com.welbezo.shared.betslip.analytics.wagerbuttonchanged

import com.welbezo.shared.betslip.analytics.wagerbuttonchanged.model.WagerButtonChangedAnalyticsData

interface TrackWagerButtonChangedUseCase {
    operator fun invoke(data: WagerButtonChangedAnalyticsData)
}
