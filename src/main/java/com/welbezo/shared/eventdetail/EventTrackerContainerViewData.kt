/*
 * Holds serializable view state for an event tracker container: the required display items,
 * optional tab buttons that emit screen input actions, and an optional analytics event.
 */
package com.welbezo.shared.eventdetail

import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.cards.ScreenInputAction
import kotlinx.serialization.Serializable

/**
 * Because of this annotation, every property type must also be serializable for the generated
 * serializer to compile.
 */
@Serializable
data class EventTrackerContainerViewData(
    val trackerTabButtonsForContentService: List<ButtonWithAction<ScreenInputAction>>? = null,
    val displayItems: List<EventTrackerDisplayItem>,
    val initialTrackerSelectionAnalytics: AnalyticEvent? = null
) {
    /**
     * Tracker identifiers are compile-time string constants, so other code can match tracker kinds
     * without an instance.
     */
    companion object {
        const val EVENT_CHIP_TRACKER_ID = "event_chip_id"
        const val DATAVIZ_TRACKER_ID = "dataviz_id"
        const val STREAM_TRACKER_ID = "stream_id"
    }
}
