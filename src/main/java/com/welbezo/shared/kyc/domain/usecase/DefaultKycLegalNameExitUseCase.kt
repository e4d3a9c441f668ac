/*
 * Reports leaving the legal name step by tracking a fixed legal_name_exit event through the
 * injected analytics actions. The event has an empty property map and is sent to Amplitude only.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultKycLegalNameExitUseCase(private val analyticsActions: AnalyticsActions) : KycLegalNameExitUseCase {
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "legal_name_exit",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
