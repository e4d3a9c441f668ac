/*
 * Sends the rg_gate_limit_declined analytics event through the shared helper, then clears the
 * analytics ID.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateState
import kotlinx.datetime.Instant

internal class DefaultRGGateTrackLimitDeclinedUseCase(
    private val analyticsActions: AnalyticsActions,
    private val rgGateState: RGGateState,
    private val geoStateUpdateHandler: IGeoStateUpdateHandler
) : RGGateTrackLimitDeclinedUseCase {

    override fun invoke(date: Instant) {
        // The event is tracked before the reset, so it carries the attempt_id created when the
        // gate was displayed, which ties the decline to that attempt.
        trackRGGateAnalytic(
            eventName = "rg_gate_limit_declined",
            date = date,
            analyticsActions = analyticsActions,
            rgGateState = rgGateState,
            geoStateUpdateHandler = geoStateUpdateHandler
        )
        // Reset analytics ID after the RG action completes so the next attempt gets a fresh attempt_id
        rgGateState.resetAnalyticsId()
    }
}
