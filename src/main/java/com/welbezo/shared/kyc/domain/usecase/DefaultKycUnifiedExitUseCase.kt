/*
 * Tracks a unified_exit event to Amplitude only. Unlike the other exit use cases, it omits the
 * properties argument, so the AnalyticEvent value used when that argument is left out applies.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultKycUnifiedExitUseCase(private val analyticsActions: AnalyticsActions) : KycUnifiedExitUseCase {
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "unified_exit",
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
