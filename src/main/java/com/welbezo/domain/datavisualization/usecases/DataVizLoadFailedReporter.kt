/*
 * Sends one analytics event when a DataViz load fails, tagged with the event id, the screen name
 * and the timeout threshold. The threshold is read from feature configuration on each call, so a
 * changed configuration shows up in the next report. The event goes only to the Datadog
 * destination.
 */
package com.welbezo.domain.datavisualization.usecases

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Reports the `dataviz_load_failed` analytic event to Datadog, together with the
 * configured DataViz timeout threshold.
 */
class DataVizLoadFailedReporter(
    private val analyticsActions: AnalyticsActions,
    private val featureFlagDomainActions: FeatureConfigDomainActions,
) : DataVisualizationCommand {

    /** Reports the `dataviz_load_failed` event for [eventId] on [screen]. */
    fun trackLoadFailed(eventId: String?, screen: String) {
        val timeoutThresholdMs = featureFlagDomainActions.configurations.dataVizTimeoutMs
        // A null eventId is sent as an empty string, so the event_id property is always present
        // and the map always holds three properties.
        analyticsActions.track(
            AnalyticEvent(
                name = "dataviz_load_failed",
                properties = mapOf(
                    "event_id" to (eventId ?: "").toCoreAnalyticProperty(),
                    "timeout_threshold_ms" to timeoutThresholdMs.toCoreAnalyticProperty(),
                    "source" to screen.toCoreAnalyticProperty()
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }
}
