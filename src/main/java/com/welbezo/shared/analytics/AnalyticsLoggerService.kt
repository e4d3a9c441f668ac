/*
 * Forwards analytics events to the tracking actions and uses stream start and stop events to
 * update the landscape duration tracker. The companion resolves the singleton from the global Koin
 * context, so Koin must be started before get() is called.
 */
package com.welbezo.shared.analytics

import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.domain.videostreaming.analytics.LandscapeDurationTracker
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import org.koin.core.context.GlobalContext

class AnalyticsLoggerService internal constructor(
    private val analyticsActions: AnalyticsActions,
    private val landscapeDurationAnalyticsTracker: AnalyticsEvent
) {
    companion object {
        /**
         * getOrNull gives null when no Koin application is running, and error then throws
         * IllegalStateException.
         */
        fun get(): AnalyticsLoggerService = GlobalContext.getOrNull()?.get() ?: error("KoinApplication has not been started")
    }

    fun logAnalytics(event: AnalyticEvent) {
        analyticsActions.track(event)
        // The tracker is cast only for these two names, so it must be a LandscapeDurationTracker
        // or the cast throws ClassCastException.
        when (event.name) {
            "stream_started" -> (landscapeDurationAnalyticsTracker as LandscapeDurationTracker).isLandscape = true
            "stream_stopped" -> with(landscapeDurationAnalyticsTracker as LandscapeDurationTracker) {
                // trackDuration is called before isLandscape and betvisionEnabled are cleared for
                // the next stream.
                trackDuration()
                isLandscape = false
                betvisionEnabled = false
            }
        }
    }
}
