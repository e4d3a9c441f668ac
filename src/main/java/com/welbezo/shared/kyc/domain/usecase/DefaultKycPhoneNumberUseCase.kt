/*
 * Tracks a phone_submitted event through the injected analytics actions, carrying no properties.
 * It is routed only to Amplitude, and nothing is returned to the caller.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultKycPhoneNumberUseCase(private val analyticsActions: AnalyticsActions) : KycPhoneNumberUseCase {
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "phone_submitted",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
