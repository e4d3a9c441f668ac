/*
 * Defines a closed set of serializable display items for an event screen: a titled tracker, a
 * titled video stream or a call-to-action message.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.domain.videostreaming.models.PlayerType
import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class EventTrackerDisplayItem {
    @Serializable
    data class EventTracker(
        val title: String,
        val data: TrackerViewData,
    ) : EventTrackerDisplayItem()

    /**
     * Stream data and native URL default to null, so only title and player type are required.
     */
    @Serializable
    data class EventStreaming(
        val title: String,
        val videoPlayerType: PlayerType,
        val data: StreamingViewData? = null,
        val nativeStreamUrl: String? = null,
    ) : EventTrackerDisplayItem()

    /**
     * Background colour and image are nullable without defaults, so callers must pass both, even
     * as null.
     */
    @Serializable
    data class Cta(
        val message: TextGroupViewData,
        val backgroundColor: String?,
        val backgroundImage: String?,
    ) : EventTrackerDisplayItem()
}
