/*
 * Forwards analytics events to whichever configuration provider is current at call time, after
 * logging the event name, payload and that provider at debug level. With no provider set, the
 * event is only logged and then dropped. The companion builds the same log text from a given
 * delegate's repository.
 */
package com.welbezo.shared.featureconfig.domain.repository

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.logging.Logbook

class LaunchDarklyAnalyticsDelegate(
    private val configurationRepository: FeatureConfigurationRepository,
    private val logbook: Logbook,
) : CoreAnalyticsDelegate {

    override val destination: CoreAnalyticsDestination = CoreAnalyticsDestination.LAUNCH_DARKLY

    companion object {
        // trackEvent's log message.
        fun buildTrackingMessage(eventName: String, payload: Map<*, *>, delegate: LaunchDarklyAnalyticsDelegate): String =
            "Tracking Launch Darkly Event $eventName - $payload - ${delegate.configurationRepository.latestProvider()}"
    }

    override fun trackEvent(
        eventName: String,
        payload: Map<String, CoreAnalyticProperty>,
    ) {
        logbook.d {
            "Tracking Launch Darkly Event $eventName - $payload - ${configurationRepository.latestProvider()}"
        }
        val properties = payload
        // latestProvider() is read again here, so a provider set between the log call and this
        // line is the one that receives the event.
        properties.let { configurationRepository.latestProvider()?.trackEvent(eventName, properties) }
    }
}
