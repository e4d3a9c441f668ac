/*
 * Turns a betslip tab selection into one analytics event. The input data is mapped to an Amplitude
 * payload, and AnalyticsPropertyMapper converts that payload into JSON properties. The event is
 * then passed to AnalyticsActions.track.
 */
package com.welbezo.shared.betslip.analytics.betsliptabselected

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsPropertyMapper
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslip.analytics.betsliptabselected.model.BetslipTabSelectedAnalyticsData
import com.welbezo.shared.betslip.analytics.betsliptabselected.payload.BetslipTabSelectedAmplitudePayload
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackBetslipTabSelectedUseCase internal constructor(
    private val analyticsActions: AnalyticsActions,
) : TrackBetslipTabSelectedUseCase {

    override fun invoke(data: BetslipTabSelectedAnalyticsData) {
        // Each call sends exactly one event named betslip_tab_tapped, and its destination list
        // holds Amplitude alone.
        analyticsActions.track(
            event = AnalyticEvent(
                name = "betslip_tab_tapped",
                properties = AnalyticsPropertyMapper.getDefaultJsonFrom(BetslipTabSelectedAmplitudePayload.fromData(data)),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
