/*
 * Follows one loading journey for a page and event id and reports its state changes as analytics
 * events sent only to Datadog. Assigning state, directly or through transitionTo, runs
 * onStateChanged through the observable delegate, which stamps the current clock time. A Started
 * state bumps the attempt counter and records the start time. Later states record the end time and
 * add duration_ms. Every event from one instance shares the attemptId created when it is built.
 */
package com.welbezo.domain.datavisualization.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import kotlinx.datetime.Clock
import kotlin.properties.Delegates

class DefaultLoadingJourney(
    val page: String,
    val eventId: String,
    val urlString: String,
    val analyticsActions: AnalyticsActions
) : AnalyticsSink {
    val clock: Clock = Clock.System
    val attemptId: String = NativeExtensionsAndroid.uuid()
    /**
     * The initial Idle value does not call the observer, so nothing is tracked until the first
     * assignment. Every later assignment fires it, even when the new state equals the old one.
     */
    var state: AnalyticsEvent by Delegates.observable(DataVizLoadState.Idle) { _, _, newState -> onStateChanged(newState) }
    val destinations = listOf(CoreAnalyticsDestination.DATADOG)
    var attempt: Int = 0
    var startMillis: Long = 0L
    var endMillis: Long = 0L

    fun properties() = mapOf(
        "event_id" to eventId.toCoreAnalyticProperty(),
        "page" to page.toCoreAnalyticProperty(),
        "url" to urlString.toCoreAnalyticProperty(),
        "attempt_id" to attemptId.toCoreAnalyticProperty(),
        "attempt" to attempt.toCoreAnalyticProperty(),
    )

    /**
     * The duration is end minus start, converted to Int. For example, a start at 1000 and an end
     * at 1350 gives duration_ms 350.
     */
    fun durationProperties() = properties() + mapOf(
        "duration_ms" to ((endMillis - startMillis).toInt()).toCoreAnalyticProperty(),
    )

    fun transitionTo(newState: AnalyticsEvent) {
        state = newState
    }

    /**
     * A start opens a new attempt; every other state ends it and reports its duration.
     */
    private fun onStateChanged(newState: AnalyticsEvent) {
        val now = clock.now().toEpochMilliseconds()
        // Branches are tried in order, so Started is handled before any other DataVizLoadState.
        // Failed is reached only for values that the earlier branches did not match.
        when (newState) {
            is DataVizLoadState.Started -> {
                attempt += 1
                startMillis = now
                track(newState.eventName, properties())
            }
            is DataVizLoadState -> {
                endMillis = now
                track(newState.eventName, durationProperties())
            }
            is Failed -> {
                endMillis = now
                track(
                    "dataviz_loading_failed",
                    durationProperties() + mapOf("reason" to newState.reason.rawValue.toCoreAnalyticProperty()),
                )
            }
        }
    }

    private fun track(name: String, properties: Map<String, CoreAnalyticProperty>) {
        analyticsActions.track(AnalyticEvent(name = name, properties = properties, destinations = destinations))
    }
}
