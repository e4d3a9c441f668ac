/*
 * Holds the warning threshold, current depth and starting event for depth-warning tracking.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model

data class TrackDepthWarningHitAnalyticsData(
    val depthWarningThreshold: Int,
    val currentDepth: Int,
    val startingEvent: String
)
