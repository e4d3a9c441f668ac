/*
 * Tracks a "dob_submitted" analytics event with no properties and AMPLITUDE as the only
 * destination each time it is invoked; unlike the address submission event it carries no legacy
 * flag.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultKycDobUseCase(
    private val analyticsActions: AnalyticsActions
) : KycDobUseCase {

    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "dob_submitted",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
