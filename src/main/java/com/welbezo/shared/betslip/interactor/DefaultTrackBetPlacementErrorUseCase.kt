/*
 * Reports a failed bet placement to analytics by putting the error text into a single string
 * property keyed button_state. It then sends a bet_placement_error event to Amplitude as its only
 * destination.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackBetPlacementErrorUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackBetPlacementErrorUseCase {
    override fun invoke(error: String) {
        // LinkedHashMap keeps properties in insertion order; here it holds exactly one entry.
        val properties = LinkedHashMap<String, CoreAnalyticProperty>()
        properties["button_state"] = CoreAnalyticProperty.createString(error)
        analyticsActions.track(
            AnalyticEvent("bet_placement_error", properties, listOf(CoreAnalyticsDestination.AMPLITUDE))
        )
    }
}
