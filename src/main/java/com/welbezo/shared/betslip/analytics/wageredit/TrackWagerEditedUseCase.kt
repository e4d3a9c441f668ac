/*
 * Contract for reporting a wager edit, invoked directly as a function.
 */
package com.welbezo.shared.betslip.analytics.wageredit

import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData

interface TrackWagerEditedUseCase {
    operator fun invoke(data: WagerEditedAnalyticsData)
}
