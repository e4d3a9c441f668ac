/*
 * Reports how long a stream was watched in landscape by sending an analytics event to Amplitude.
 * Callers must set startTime in epoch milliseconds and update the flags before calling
 * trackDuration, which reads this shared state. It sends nothing unless startTime is set and the
 * view is both landscape and playing. Nothing here resets startTime, so callers decide when a new
 * interval begins.
 */
package com.welbezo.domain.videostreaming.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.analytics.domain.serialization.CoreAnalyticPropertySerializer
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.logging.Logbook
import kotlinx.datetime.Clock
import kotlinx.serialization.json.Json

public class LandscapeDurationTracker(
  private val analyticsActions: AnalyticsActions,
  logbook: Logbook,
) : AnalyticsEvent {
  public var startTime: Long? = null

  public var isPlaying: Boolean = false

  public var betvisionEnabled: Boolean = false

  public var isLandscape: Boolean = false

  public fun trackDuration(): Unit {
    startTime?.takeIf {
        isLandscape && isPlaying
      }?.let {
        // Elapsed milliseconds, for example a start of 1000 and a now of 61000 give 60000; a
        // startTime later than now gives a negative value.
        val duration: Long = Clock.System.now().toEpochMilliseconds() - it;
        {
          val propMapper = analyticsActions.analyticsPropMapper
          val eventProps = LandscapeDurationAnalyticsEvent(duration, betvisionEnabled)
          val serializer = LandscapeDurationAnalyticsEvent.serializer()
          val defaultJson = propMapper.defaultJson
          // Encode the event with the mapper's Json, then read it back as a property map
          val eventProperties = Json.decodeFromJsonElement(CoreAnalyticPropertySerializer(serializer),
              defaultJson.encodeToJsonElement(serializer, eventProps))
          analyticsActions.track(AnalyticEvent("stream_landscape_duration", eventProperties,
              listOf(CoreAnalyticsDestination.AMPLITUDE)))
        }.invoke()
      }
  }
}
