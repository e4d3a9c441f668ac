/*
 * A closed set of three stats passed to trackBetUpdateWarehouseStats. Each one pairs a limit or
 * threshold with the observed value and its startingEvent, so a when over them needs no else
 * branch.
 */
package com.welbezo.shared.betslip.core.domain.analytics.models

sealed class BetUpdateWarehouseStat {
    data class MaxDepthExceeded(
        val depthLimit: Int,
        val droppedEventsSize: Int,
        val startingEvent: String
    ): BetUpdateWarehouseStat()
    data class TotalEventsWarningHit(
        val totalWarningThreshold: Int,
        val currentEventTotal: Int,
        val startingEvent: String
    ): BetUpdateWarehouseStat()
    data class DepthWarningHit(
        val depthWarningThreshold: Int,
        val currentDepth: Int,
        val startingEvent: String,
    ): BetUpdateWarehouseStat()
}
