/*
 * Records leaving the KYC address step as an "address_exit" analytics event with no properties,
 * sent only to AMPLITUDE, one event per call.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultKycAddressExitUseCase(
    private val analyticsActions: AnalyticsActions
) : KycAddressExitUseCase {

    override fun invoke() {
        analyticsActions.track(
            AnalyticEvent(
                name = "address_exit",
                properties = emptyMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
