/*
 * Builds a single analytics event when data visualization tracking is turned on or off for an
 * event id. The event carries the id as event_id and is sent only to Amplitude.
 */
package com.welbezo.domain.datavisualization.actions

import com.welbezo.domain.datavisualization.repo.TrackerRepository
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackingActions(
    trackerRepository: TrackerRepository,
    val analyticsActions: AnalyticsActions
) : DataVisualizationActionHandler {
    fun setTracking(eventId: String, enable: Boolean) {
        // The flag picks the event name: true gives dataviz_started, false gives dataviz_stopped.
        val eventName = when (enable) {
            true -> "dataviz_started"
            false -> "dataviz_stopped"
        }
        val event = AnalyticEvent(
            name = eventName,
            properties = mapOf(
                "event_id" to CoreAnalyticProperty.createString(eventId)
            ),
            destinations = listOf(
                CoreAnalyticsDestination.AMPLITUDE
            )
        )
        analyticsActions.track(event)
    }
}
