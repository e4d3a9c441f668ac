/*
 * Builds the content area of an event detail screen: a stream item from the injected creator and,
 * when the data-visualisation flag is on, a tracker item from the loaded tracker data.
 * toggleSelectedStatus picks scoreboard, stream or tracker, either from the chip id passed in or,
 * without one, from whether the event is live. That choice filters the shown items and marks the
 * chips. Each chip carries a content_toggle_selected event from analyticsEvent, and the container
 * gets one for the starting selection. Names and live state come from the market update source,
 * which must be a MarketUpdateManager or the casts throw.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.domain.datavisualization.models.AvailableTrackerData
import com.welbezo.domain.videostreaming.models.AccessState
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.constants.TrackerToggles
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.models.domain.markets.SportingEventMatchState

class DefaultEventDetailTrackerProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val streamingEventTrackerCreator: StreamingEventTrackerCreator,
    private val domainActions: MarketUpdateSource,
) : EventDetailTrackerProvider {

  /**
   * Builds the event reported for the selection the screen opens with. When no chip id is given,
   * the flags from toggleSelectedStatus are turned back into a chip id, checking scoreboard before
   * tracker and falling back to stream.
   */
  private fun contentSelectedInitialAnalyticEvent(
      hasStream: Boolean,
      hasTracker: Boolean,
      chipSelected: String?,
      eventId: String?
  ): AnalyticEvent {
    val (scoreboardSelected, trackerSelected, streamSelected) =
        toggleSelectedStatus(eventId.orEmpty(), chipSelected, hasStream, hasTracker)

    // An event that cannot be found gives an empty name rather than failing.
    val eventName = (domainActions as MarketUpdateManager).findEvent(eventId.orEmpty())?.name.orEmpty()

    val eventToggle = chipSelected.takeIf { !it.isNullOrEmpty() } ?: if (scoreboardSelected) "event_chip_id" else if (trackerSelected) "dataviz_id" else "stream_id"
    return analyticsEvent(eventId.orEmpty(), eventName, eventToggle, Pair(hasStream, hasTracker))
  }

  /**
   * Returns (scoreboard, tracker, stream) flags. Without a chosen chip, a live event prefers
   * stream over tracker and anything else falls back to scoreboard: live with both gives (false,
   * false, true), live with only a tracker gives (false, true, false), and not live gives (true,
   * false, false) whatever is available. With a chosen chip each flag is an exact id match, so an
   * unknown id gives all three false.
   */
  private fun toggleSelectedStatus(
      eventId: String?,
      chipSelected: String?,
      hasStream: Boolean,
      hasTracker: Boolean
  ): Triple<Boolean, Boolean, Boolean> {
    val isLiveEvent =
        (domainActions as MarketUpdateManager).findEvent(eventId.orEmpty())?.eventMatchState ==
            SportingEventMatchState.LIVE
    return if (chipSelected.isNullOrEmpty()) {
      val shouldSelectStream = isLiveEvent && hasStream
      val shouldSelectTracker = isLiveEvent && !shouldSelectStream && hasTracker
      val defaultSelectScoreboard =
          !shouldSelectTracker && !shouldSelectStream
      Triple(defaultSelectScoreboard, shouldSelectTracker, shouldSelectStream)
    } else {
      val scoreboardSelected = chipSelected == "event_chip_id"
      val trackerSelected = chipSelected == "dataviz_id"
      val streamSelected = chipSelected == "stream_id"
      Triple(scoreboardSelected, trackerSelected, streamSelected)
    }
  }
  /**
   * Maps the chip id to a toggle value, treating any unknown id as scoreboard, and lists the
   * available content with scoreboard always present; availableStatus is (hasStream, hasTracker),
   * so (true, false) gives [scoreboard, stream]. The event goes to Amplitude only.
   */
  private fun analyticsEvent(
      eventId: String,
      eventName: String,
      contentSelected: String,
      availableStatus: Pair<Boolean, Boolean>
  ): AnalyticEvent {
    val selected = when (contentSelected) {
      "event_chip_id" -> TrackerToggles.SCOREBOARD
      "dataviz_id" -> TrackerToggles.TRACKER
      "stream_id" -> TrackerToggles.STREAM
      else -> TrackerToggles.SCOREBOARD
    }
    fun getContentStreamTrackerScoreboard(): List<CoreAnalyticProperty> {
      return listOfNotNull(
          CoreAnalyticProperty.createEnum("SCOREBOARD".lowercase()), // always has
          if (availableStatus.first) CoreAnalyticProperty.createEnum("STREAM".lowercase()) else null,
          if (availableStatus.second) CoreAnalyticProperty.createEnum("TRACKER".lowercase()) else null
      )
    }
    return AnalyticEvent(
        "content_toggle_selected",
        mapOf(
            "event_id" to CoreAnalyticProperty.createString(eventId),
            "event_name" to CoreAnalyticProperty.createString(eventName),
            "available_content" to CoreAnalyticProperty.createArrayList(getContentStreamTrackerScoreboard()),
            "content_selected" to CoreAnalyticProperty.createEnum(selected.name.lowercase())
        ),
        listOf(CoreAnalyticsDestination.AMPLITUDE)
    )
  }
  override fun invoke(
      stream: LoadedResult<AccessState>?,
      tracker: LoadedResult<AvailableTrackerData>?,
      selectedId: String?,
      isContentServiceFlow: Boolean,
      eventId: String?,
      startStreamingAnalyticEvent: AnalyticEvent?,
      stopStreamingAnalyticEvent: AnalyticEvent?
  ): EventTrackerContainerViewData? {

    // A null result here means no stream item and no Stream chip.
    val event =
        streamingEventTrackerCreator(stream)
    // Tracker data is used only when the data-visualisation flag is on and a tracker result was
    // passed in.
    val dataViz =
        if (featureConfigDomainActions.configurations.dataVizEnabled &&
            tracker != null)
          tracker.getOrNull()
        else null
    // This local shadows the tracker parameter, so every later tracker != null check asks whether
    // a tracker display item exists, which also needs the flag on.
    val tracker: EventTrackerDisplayItem.EventTracker? =
        dataViz?.let {
          val timeoutMs =
              featureConfigDomainActions.configurations.dataVizTimeoutMs
          EventTrackerDisplayItem.EventTracker(
              "Tracker",
              TrackerViewData(
                  url = it.url,
                  html = it.html,
                  timeout = timeoutMs
              )
          )
        }
    // Availability passed here is what will actually be shown, not what was loaded, so with the
    // flag off a live event falls back to stream or scoreboard.
    val (scoreboardSelected, trackerSelected, streamSelected) =
        toggleSelectedStatus(
            eventId.orEmpty(), selectedId, event != null, tracker != null)
    val listOfContent = listOfNotNull(event, tracker)

    // When neither item exists the method returns null at the end, so a scoreboard-only event gets
    // no container or chips.
    val hasStreamOrTracker = listOfContent.filterNotNull().size > 0
    // Keeps only the items of the selected content. An explicit chip id wins: stream items and
    // CTAs show only for stream_id, the tracker only for dataviz_id, so event_chip_id hides
    // everything. Without one, the flags from toggleSelectedStatus decide, so a non-live event
    // shows no item until a chip is chosen.
    val listOfContentUnfiltered: List<EventTrackerDisplayItem> =
        listOfContent
            .filter { item ->
              val onceEventAvailable = !selectedId.isNullOrEmpty() && selectedId.isNotEmpty()
              val toggleReadyToShow: Boolean =
                  if (onceEventAvailable) {
                    when (item) {
                      is EventTrackerDisplayItem.EventStreaming,
                      is EventTrackerDisplayItem.Cta -> selectedId == "stream_id"
                      is EventTrackerDisplayItem.EventTracker -> selectedId == "dataviz_id"
                    }
                  } else {
                    if (trackerSelected && item is EventTrackerDisplayItem.EventTracker) true
                    else if (streamSelected &&
                        (item is EventTrackerDisplayItem.EventStreaming ||
                            item is EventTrackerDisplayItem.Cta))
                        true
                    else false
                  }
              toggleReadyToShow
            }
    // Chips are built only in the content service flow. Scoreboard is always offered, Stream and
    // Tracker only when their item exists. Leaving a shown stream through Scoreboard or Tracker
    // also carries the stop-streaming event, detected by the first shown item being a stream,
    // while the Stream chip carries the start event.
    val chipList: List<ButtonWithAction<ScreenInputAction>> =
            when {
              hasStreamOrTracker && isContentServiceFlow ->
                  {
                    val eventName =
                        (domainActions as MarketUpdateManager).findEvent(eventId.orEmpty())?.name ?: ""
                    listOfNotNull(
                        ButtonTemplates("event_chip_id").trackerButtonForContentServiceFlow(
                            "Scoreboard", scoreboardSelected, ScreenInputAction.TrackerButton(
                              "event_chip_id",
                              eventId.orEmpty(),
                              analyticsEvent(
                                  eventId.orEmpty(),
                                  eventName, "event_chip_id", Pair(event != null, tracker != null)),
                              if (listOfContentUnfiltered.firstOrNull() is EventTrackerDisplayItem.EventStreaming) {
                                stopStreamingAnalyticEvent
                              } else {
                                null
                              }
                          )),
                        ButtonTemplates("stream_id").trackerButtonForContentServiceFlow(
                            "Stream", streamSelected, ScreenInputAction.TrackerButton(
                            "stream_id",
                            eventId.orEmpty(),
                            analyticsEvent(
                                eventId.orEmpty(),
                                eventName, "stream_id", Pair(event != null, tracker != null)),
                            startStreamingAnalyticEvent
                        )).takeIf { event != null },
                        ButtonTemplates("dataviz_id").trackerButtonForContentServiceFlow(
                            "Tracker", trackerSelected, ScreenInputAction.TrackerButton(
                            "dataviz_id",
                            eventId.orEmpty(),
                            analyticsEvent(
                                eventId.orEmpty(),
                                eventName, "dataviz_id", Pair(event != null, tracker != null)),
                            if (listOfContentUnfiltered.firstOrNull() is EventTrackerDisplayItem.EventStreaming) {
                                stopStreamingAnalyticEvent
                            } else {
                                null
                            }
                        )).takeIf { tracker != null }
                    )
                  }
              else -> listOf()
            }

    return if (hasStreamOrTracker)
        EventTrackerContainerViewData(
            chipList,
            listOfContentUnfiltered,
            contentSelectedInitialAnalyticEvent(
                event != null, tracker != null, selectedId, eventId))
    else null
  }
}
