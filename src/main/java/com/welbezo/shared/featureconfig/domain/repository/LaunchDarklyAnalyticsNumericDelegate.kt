/*
 * Sends metric events to the current configuration provider, passing only the first payload
 * entry's value as the metric; other entries appear in the debug log but are not forwarded. An
 * empty payload or an unset provider means nothing beyond the log happens.
 */
package com.welbezo.shared.featureconfig.domain.repository

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.logging.Logbook

class LaunchDarklyAnalyticsNumericDelegate(
    private val configurationRepository: FeatureConfigurationRepository,
    private val logbook: Logbook,
) : CoreAnalyticsDelegate {

    override val destination: CoreAnalyticsDestination = CoreAnalyticsDestination.LAUNCH_DARKLY_METRIC

    companion object {
        // trackEvent's log message.
        fun buildMetricTrackingMessage(eventName: String, payload: Map<*, *>, delegate: LaunchDarklyAnalyticsNumericDelegate): String =
            "Tracking Launch Darkly Metric Event $eventName - $payload - ${delegate.configurationRepository.latestProvider()}"
    }

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        logbook.d {
            "Tracking Launch Darkly Metric Event $eventName - $payload - ${configurationRepository.latestProvider()}"
        }
        // For a payload of "score" then "extra", only the value under "score" is sent; which entry
        // counts as first follows the map's iteration order.
        payload.entries.firstOrNull()?.value?.let { metricValue ->
            configurationRepository.latestProvider()?.trackMetricEvent(eventName, metricValue)
        }
    }
}
