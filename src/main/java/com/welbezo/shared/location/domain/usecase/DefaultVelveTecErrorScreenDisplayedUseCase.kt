/*
 * Reports that the error screen was shown by tracking the same event name twice, once for each
 * destination. Each destination gets its own property map built from the screen state.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultVelveTecErrorScreenDisplayedUseCase(
    private val analyticsActions: AnalyticsActions
) : VelveTecErrorScreenDisplayedUseCase {

    override operator fun invoke(data: GeoLocationErrorV2ScreenState) {
        analyticsActions.track(
            AnalyticEvent(
                "velvetec_error_screen_displayed",
                data.analyticPropertyMap(),
                CoreAnalyticsDestination.AMPLITUDE
            )
        )

        // Datadog gets the grouped property map instead of the flat one sent to Amplitude just
        // above. The Amplitude call always runs first.
        analyticsActions.track(
            AnalyticEvent(
                "velvetec_error_screen_displayed",
                data.groupedAnalyticPropertyMap(),
                CoreAnalyticsDestination.DATADOG
            )
        )
    }
}
