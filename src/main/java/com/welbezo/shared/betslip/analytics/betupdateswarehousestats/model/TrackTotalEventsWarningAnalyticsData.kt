/*
 * Holds the warning threshold, current event total and starting event for total-events tracking.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model

data class TrackTotalEventsWarningAnalyticsData(
    val totalWarningThreshold: Int,
    val currentEventTotal: Int,
    val startingEvent: String
)
