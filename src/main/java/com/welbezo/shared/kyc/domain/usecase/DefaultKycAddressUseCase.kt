/*
 * Tracks an "address_submitted" analytics event for the KYC address step, sent only to AMPLITUDE.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultKycAddressUseCase(
    private val analyticsActions: AnalyticsActions
) : KycAddressUseCase {

    /**
     * isLegacy goes through unchanged as the boolean is_legacy property, so submissions with true
     * and false are told apart in the event.
     */
    override fun invoke(isLegacy: Boolean) {
        analyticsActions.track(
            AnalyticEvent(
                name = "address_submitted",
                properties = mapOf("is_legacy" to CoreAnalyticProperty.createBoolean(isLegacy)),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
