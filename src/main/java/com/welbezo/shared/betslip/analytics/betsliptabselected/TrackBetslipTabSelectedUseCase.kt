package com.welbezo.shared.betslip.analytics.betsliptabselected

import com.welbezo.shared.betslip.analytics.betsliptabselected.model.BetslipTabSelectedAnalyticsData

/**
 * Fires Amplitude `betslip_tab_tapped` when the user selects a betslip tab.
 */
fun interface TrackBetslipTabSelectedUseCase {
    /**
     * Each call sends one event, so call it once per tab selection.
     */
    operator fun invoke(data: BetslipTabSelectedAnalyticsData)
}
