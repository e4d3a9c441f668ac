/*
 * Sends one analytics event when a DataViz tracker finishes loading, with the event id, the load
 * duration in milliseconds and the screen name. Nothing is timed here: the caller measures the
 * load and passes durationMs in.
 */
package com.welbezo.domain.datavisualization.usecases

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

/**
 * Reports the `dataviz_tracker_loaded` analytic event to Datadog.
 */
class DataVizLoadedAnalyticsReporter(
    private val analyticsActions: AnalyticsActions,
) : DataVisualizationUseCase {

    /**
     * Reports the `dataviz_tracker_loaded` event for [eventId] on [screen],
     * with the load duration in milliseconds.
     */
    fun trackLoaded(durationMs: Int, eventId: String?, screen: String) {
        // Tracked only to Datadog. A null eventId becomes an empty string, so eventId null with
        // durationMs 1200 sends an empty event_id and a duration_ms of 1200.
        analyticsActions.track(
            AnalyticEvent(
                name = "dataviz_tracker_loaded",
                properties = mapOf(
                    "event_id" to (eventId ?: "").toCoreAnalyticProperty(),
                    "duration_ms" to durationMs.toCoreAnalyticProperty(),
                    "source" to screen.toCoreAnalyticProperty(),
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG),
            ),
        )
    }
}
