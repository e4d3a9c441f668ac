/*
 * Callable contract for tracking when a betslip preview starts.
 */
package com.welbezo.shared.betslip.analytics.betslippreviewinitiated

import com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model.BetslipPreviewInitiatedAnalyticsData

interface TrackBetslipPreviewInitiatedUseCase {
    /**
     * Marked operator so callers can write useCase(data).
     */
    operator fun invoke(data: BetslipPreviewInitiatedAnalyticsData)
}
