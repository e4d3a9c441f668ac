/*
 * Tracks a fixed legal_name_submitted event with no properties through the injected analytics
 * actions. It goes to Amplitude as its sole destination, and nothing is returned.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultKycLegalNameUseCase(private val analyticsActions: AnalyticsActions) : KycLegalNameUseCase {
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "legal_name_submitted",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
