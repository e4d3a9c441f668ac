/*
 * Records an event's duration in milliseconds and whether it is live, both optional.
 */
package com.welbezo.shared.betslip.analytics.betplaced.model

data class EventMetrics(
  val eventDurationMs: Long? = null,
  val isLive: Boolean? = null,
)
