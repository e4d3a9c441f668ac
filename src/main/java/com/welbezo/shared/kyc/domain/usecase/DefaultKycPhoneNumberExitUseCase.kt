/*
 * Sends a phone_exit event with an empty property map through the injected analytics actions.
 * Amplitude is the only destination, and the call has no inputs and no result.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultKycPhoneNumberExitUseCase(
    private val analyticsActions: AnalyticsActions,
) : KycPhoneNumberExitUseCase {
    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "phone_exit",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
