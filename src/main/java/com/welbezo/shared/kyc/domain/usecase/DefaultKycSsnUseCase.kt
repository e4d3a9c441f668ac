/*
 * Tracks an ssn_submitted event with no properties through the injected analytics actions. It goes
 * to Amplitude only, and the call returns nothing.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultKycSsnUseCase(private val analyticsActions: AnalyticsActions) : KycSsnUseCase {
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "ssn_submitted",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
