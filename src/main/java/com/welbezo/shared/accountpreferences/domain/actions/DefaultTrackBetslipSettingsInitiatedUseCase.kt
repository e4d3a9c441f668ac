/*
 * Builds one betslip_settings_initiated analytics event that carries the caller's initiatedThrough
 * value, and hands it to AnalyticsActions with Amplitude as the only destination. Nothing is
 * returned and no state is kept between calls.
 */
package com.welbezo.shared.accountpreferences.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

import java.util.LinkedHashMap

class DefaultTrackBetslipSettingsInitiatedUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackBetslipSettingsInitiatedUseCase {

    override fun invoke(
            initiatedThrough: String
    ) {
        val event = AnalyticEvent(
            name = "betslip_settings_initiated",
            properties = LinkedHashMap<String, CoreAnalyticProperty>().apply {
                put("initiated_through", CoreAnalyticProperty.createString(initiatedThrough))
            },
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE,
            ),
        )

        // Nothing here catches errors, so any exception thrown by track reaches the caller.
        analyticsActions.track(event)
    }
}
