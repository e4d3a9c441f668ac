/*
 * Sends one Amplitude event when the error screen is closed. The event carries the screen state's
 * own analytic properties plus the number of retries and a pass or fail result taken from the
 * state.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultVelveTecErrorScreenCloseTappedUseCase(
    private val analyticsActions: AnalyticsActions
) : VelveTecErrorScreenCloseTappedUseCase {

    override operator fun invoke(
        data: GeoLocationErrorV2ScreenState,
        numberOfRetries: Int
    ) {
        // Only a SUCCESS retry status reports pass, and every other status reports fail, so the
        // value reflects whatever status the passed state already holds.
        val retryResult =
            if (data.retryStatus == GeoLocationErrorV2RetryStatus.SUCCESS) "pass" else "fail"

        val baseProperties = data.analyticPropertyMap()

        // Map plus lets the right-hand pairs win, so these two keys replace any keys of the same
        // name in the base map.
        val finalAnalyticsMap = baseProperties + mapOf(
            "number_of_retries" to numberOfRetries.toCoreAnalyticProperty(),
            "retry_result" to retryResult.toCoreAnalyticProperty()
        )

        analyticsActions.track(
            AnalyticEvent(
                "velvetec_error_screen_close_tapped",
                finalAnalyticsMap,
                CoreAnalyticsDestination.AMPLITUDE
            )
        )
    }
}
