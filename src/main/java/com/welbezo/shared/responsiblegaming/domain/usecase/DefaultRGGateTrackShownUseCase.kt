/*
 * Records that an RG gate was displayed, which starts a new analytics attempt.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateState
import kotlinx.datetime.Instant

internal class DefaultRGGateTrackShownUseCase(
    private val analyticsActions: AnalyticsActions,
    private val rgGateState: RGGateState,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler
) : RGGateTrackShownUseCase {

    override fun invoke(date: Instant) {
        // The reset comes first, so the displayed event and any later limit-set or limit-declined
        // event carry a newly generated attempt_id rather than one left over from an earlier
        // attempt.
        rgGateState.resetAnalyticsId()
        trackRGGateAnalytic(
            eventName = "rg_gate_displayed",
            date = date,
            analyticsActions = analyticsActions,
            rgGateState = rgGateState,
            geoStateUpdateHandler = geoStateUpdateHandler
        )
    }
}
