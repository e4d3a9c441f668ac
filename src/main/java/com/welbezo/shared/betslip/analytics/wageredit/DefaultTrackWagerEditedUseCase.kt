/*
 * Tracks a wager edit by building a single AnalyticEvent from the given data and passing it to the
 * injected AnalyticsActions.
 */
package com.welbezo.shared.betslip.analytics.wageredit

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.betslip.analytics.wageredit.model.WagerEditedAnalyticsData
import com.welbezo.shared.betslip.analytics.wageredit.payload.WagerEditedDatadogPayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

internal class DefaultTrackWagerEditedUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackWagerEditedUseCase {
    override fun invoke(data: WagerEditedAnalyticsData) {
        // The event name is fixed to wager_edited. Its properties come from a
        // WagerEditedDatadogPayload built from the input and run through
        // AnalyticsPropertyMapper.getDefaultJsonFrom. The destinations list holds only the
        // Amplitude destination.
        analyticsActions.track(AnalyticEvent(
            name = "wager_edited",
            properties = AnalyticsPropertyMapper.getDefaultJsonFrom(
                entry = WagerEditedDatadogPayload.fromData(data)
            ),
            destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
        ))
    }
}
