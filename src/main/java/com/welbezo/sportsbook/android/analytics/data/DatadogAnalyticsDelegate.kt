/*
 * Forwards app analytics events to Datadog RUM as custom actions. trackEvent reads the feature
 * flags on every call, so a change to them applies from the next event without rebuilding the
 * delegate.
 */
package com.welbezo.sportsbook.android.analytics.data

import _COROUTINE.AppHelpers
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumActionType
import org.koin.core.component.KoinComponent

class DatadogAnalyticsDelegate : KoinComponent, CoreAnalyticsDelegate {

    override val destination: CoreAnalyticsDestination = CoreAnalyticsDestination.DATADOG

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        val featureFlags = FeatureFlagsInteractor.get()
        if (featureFlags.datadogAnalyticsLoggingEnabled &&
            featureFlags.datadogAnalyticsLoggingDisabledEvents.contains(eventName).not()
        ) {
            GlobalRumMonitor.get().addAction(
                RumActionType.CUSTOM,
                eventName,
                payload.mapNotNull { pair ->
                    val property = AppHelpers.toJsonValue(pair.value)
                    // Properties that AppHelpers.toJsonValue turns into null are dropped rather
                    // than sent as null attributes; for example, a three-entry payload with one
                    // null conversion yields two attributes.
                    if (property != null) pair.key to property else null
                }.toMap(),
            )
        }
    }
}
