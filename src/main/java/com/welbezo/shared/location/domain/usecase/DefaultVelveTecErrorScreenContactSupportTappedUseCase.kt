/*
 * Records a contact-support tap as one Amplitude event. The event carries the screen state's
 * analytic properties plus the support type that the caller passes in.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultVelveTecErrorScreenContactSupportTappedUseCase(
    private val analyticsActions: AnalyticsActions
) : VelveTecErrorScreenContactSupportTappedUseCase {

    override operator fun invoke(
        data: GeoLocationErrorV2ScreenState,
        supportType: String
    ) {
        val baseProperties = data.analyticPropertyMap()

        // If the base map already has a support_type key, the caller's value replaces it, because
        // in map plus the right-hand side wins.
        val finalAnalyticsMap = baseProperties + mapOf(
            "support_type" to supportType.toCoreAnalyticProperty()
        )

        analyticsActions.track(
            AnalyticEvent(
                "contact_support_tapped",
                finalAnalyticsMap,
                CoreAnalyticsDestination.AMPLITUDE
            )
        )
    }
}
