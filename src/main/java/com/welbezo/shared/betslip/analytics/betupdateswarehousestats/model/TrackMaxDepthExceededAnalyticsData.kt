/*
 * Holds the depth limit, dropped event count and starting event for exceeded-limit tracking.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model

data class TrackMaxDepthExceededAnalyticsData(
    val depthLimit: Int,
    val droppedEventsSize: Int,
    val startingEvent: String
)
