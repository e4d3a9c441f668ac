/*
 * Applies a client orientation change to the shared orientation state. When the orientation really
 * changes, it first updates every listener's landscape duration tracker, then publishes the new
 * value, and then sends an orientation_changed event to Amplitude. Passing the current orientation
 * again does nothing.
 */
package com.welbezo.shared.lifecycle

import com.welbezo.domain.videostreaming.analytics.LandscapeDurationTracker
import com.welbezo.domain.videostreaming.analytics.LandscapeTrackerActions
import com.welbezo.orientation.domain.actions.OrientationActions
import com.welbezo.orientation.domain.actions.OrientationIntent
import com.welbezo.orientation.domain.repository.ScreenOrientation
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.datetime.Clock
import org.koin.core.context.GlobalContext

class ScreenOrientationService(private val domainActions: OrientationIntent) {

    fun setScreenOrientation(orientation: ClientScreenOrientation) {
        val screenOrientation = orientation.toScreenOrientation()
        // The service needs the concrete OrientationActions for its repository, listeners and
        // analytics. Every listener must also be LandscapeTrackerActions holding a
        // LandscapeDurationTracker, or the casts throw.
        val actions = domainActions as OrientationActions
        val orientationState = actions.repository.orientationState
        if (screenOrientation != orientationState.value) {
            // Listeners see the change before the new orientation is published
            for (listener in actions.listeners) {
                val trackerActions = listener as LandscapeTrackerActions
                val isLandscape = screenOrientation == ScreenOrientation.LANDSCAPE
                val tracker = trackerActions.tracker as LandscapeDurationTracker
                if (isLandscape) {
                    // Entering landscape starts timing only while the tracker is playing and not
                    // already in landscape, so an earlier start time is kept.
                    if (tracker.isPlaying && !tracker.isLandscape) {
                        tracker.startTime = Clock.System.now().toEpochMilliseconds()
                    }
                } else {
                    // Any switch to portrait calls trackDuration, whether or not the tracker is
                    // playing.
                    tracker.trackDuration()
                }
                tracker.isLandscape = isLandscape
            }
            orientationState.value = screenOrientation
            val event = AnalyticEvent(
                "orientation_changed",
                mapOf("orientation" to CoreAnalyticProperty.createString(screenOrientation.name)),
                CoreAnalyticsDestination.AMPLITUDE
            )
            actions.analyticsActions.track(event)
        }
    }

    companion object {
        /**
         * This is the same global Koin lookup as CommonLifecycleService.get(), and it fails the
         * same way when Koin has not been started.
         */
        fun get() = GlobalContext.getOrNull()?.get<ScreenOrientationService>()
            ?: error("KoinApplication has not been started")
    }
}
