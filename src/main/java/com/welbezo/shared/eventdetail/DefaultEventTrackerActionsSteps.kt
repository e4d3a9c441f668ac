/*
 * Carries out the screen's tracker and streaming steps by reaching through the injected actions to
 * their concrete types: tracking on or off per event, starting and stopping a stream in the video
 * streaming repository, and analytics. Each cast requires the injected object to be that concrete
 * type, or it throws.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.domain.datavisualization.actions.DataVisualizationActionHandler
import com.welbezo.domain.datavisualization.actions.DefaultTrackingActions
import com.welbezo.domain.videostreaming.actions.StreamingActions
import com.welbezo.domain.videostreaming.actions.VideoStreamingAction
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction

class DefaultEventTrackerActionsSteps(
    private val streamingDomainActions: VideoStreamingAction,
    private val trackerDomainActions: DataVisualizationActionHandler,
    private val analyticsActions: AnalyticsActions
) : EventTrackerActionSteps {
  override fun dataVizActive(eventId: String) {
    (trackerDomainActions as DefaultTrackingActions).setTracking(eventId, true)
  }

  override fun dataVizInActive(eventId: String) {
    (trackerDomainActions as DefaultTrackingActions).setTracking(eventId, false)
  }

  /**
   * Tracks through the tracking actions' own analytics rather than the injected analyticsActions,
   * sending to Amplitude and Datadog with the event id as a property.
   */
  override fun dataVizRetryStatus(eventId: String) {
    (trackerDomainActions as DefaultTrackingActions).analyticsActions.track(AnalyticEvent(eventId, mapOf("event_id" to CoreAnalyticProperty.createString(eventId)), listOf(CoreAnalyticsDestination.AMPLITUDE, CoreAnalyticsDestination.DATADOG)))
  }

  override fun startStream(eventId: String) {
    ((streamingDomainActions as StreamingActions).streamingRepository as VideoStreamingRepository).startStream(eventId)
  }

  override fun stopStream(eventId: String) {
    ((streamingDomainActions as StreamingActions).streamingRepository as VideoStreamingRepository).stopStream(eventId)
  }

  /**
   * With an action, only a TrackerButton's analytic event is tracked and nothing is switched.
   * Without one, choosing the tracker stops the stream before tracking is turned on, and choosing
   * the stream starts it and turns tracking off; any other id, such as event_chip_id, does
   * nothing. Streams are switched through the passed callbacks, not this class's own methods.
   */
  override fun trackerButtonClicked(
      id: String,
      eventId: String,
      action: ScreenInputAction?,
      stopStream: (String) -> Unit,
      startStream: (String) -> Unit,

  ) {
    if (action != null) {
        when (action) {
            is ScreenInputAction.TrackerButton -> {
                action.analyticEvent?.let { analyticsActions.track(it) }
            }
            else -> {}
        }
    } else {
        if (id == "dataviz_id") {
          stopStream(eventId)
          dataVizActive(eventId)
        } else if (id == "stream_id") {
          startStream(eventId)
          dataVizInActive(eventId)
        }
    }
  }
}
