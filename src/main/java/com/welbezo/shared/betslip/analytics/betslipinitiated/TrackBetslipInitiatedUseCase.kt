/*
 * Contract that callers invoke like a function to record a betslip-initiated event.
 */
package com.welbezo.shared.betslip.analytics.betslipinitiated

import com.welbezo.shared.betslip.analytics.betslipinitiated.model.BetslipInitiatedAnalyticsData

interface TrackBetslipInitiatedUseCase {
    operator fun invoke(data: BetslipInitiatedAnalyticsData)
}
