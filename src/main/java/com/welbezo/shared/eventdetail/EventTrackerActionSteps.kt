/*
 * Declares per-event steps for the tracker area: stream start and stop, data-visualization state
 * changes and button clicks.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.core.cards.ScreenInputAction

interface EventTrackerActionSteps {
    fun startStream(eventId: String)
    fun stopStream(eventId: String)
    fun dataVizActive(eventId: String)
    fun dataVizInActive(eventId: String)
    fun dataVizRetryStatus(eventId: String)

    /**
     * The stream callbacks default to this object's own stopStream and startStream, so a caller
     * may swap them for a single call.
     */
    fun trackerButtonClicked(
        id: String,
        eventId: String,
        action: ScreenInputAction? = null,
        stopStream: (String) -> Unit = ::stopStream,
        startStream: (String) -> Unit = ::startStream
    )
}
