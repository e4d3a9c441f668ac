/*
 * Tracks the open-settings tap on the error screen as one Amplitude event. Its only property is
 * the error type, read from the screen state's error status.
 */
package com.welbezo.shared.location.domain.usecase

import com.welbezo.android.betslip.components.BetslipStringHelpers
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultVelveTecErrorScreenSettingsTappedUseCase(
    private val analyticsActions: AnalyticsActions
) : VelveTecErrorScreenSettingsTappedUseCase {

    override operator fun invoke(data: GeoLocationErrorV2ScreenState) {
        // Unlike the other error-screen events, this one does not send analyticPropertyMap; the
        // map holds error_type alone.
        val analyticsMap = BetslipStringHelpers.singletonMapOf(
            "error_type", data.errorStatus.typeAnalyticProperty()
        )

        analyticsActions.track(
            AnalyticEvent(
                "velvetec_error_screen_open_settings_tapped",
                analyticsMap,
                CoreAnalyticsDestination.AMPLITUDE
            )
        )
    }
}
