/*
 * Single-method contract for recording a bet deselection, which callers can invoke as a function.
 */
package com.welbezo.shared.betslip.analytics.betdeselected

import com.welbezo.shared.betslip.analytics.betdeselected.model.BetDeselectedAnalyticsData

fun interface TrackBetDeselectedUseCase {
    operator fun invoke(data: BetDeselectedAnalyticsData)
}
