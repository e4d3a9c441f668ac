/*
 * Declares a callable contract for tracking a quickbet initiation, so callers write useCase(data).
 */
package com.welbezo.shared.Quickbet.analytics.quickbetinitiated

import com.welbezo.shared.betslip.analytics.quickbetinitiated.model.QuickbetInitiatedAnalyticsData

interface TrackQuickbetInitiatedUseCase {
    operator fun invoke(data: QuickbetInitiatedAnalyticsData)
}
