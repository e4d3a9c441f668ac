/*
 * Carries the reason a data visualization load failed, for reporting.
 */
package com.welbezo.domain.datavisualization.analytics

data class Failed(
    val reason: FailureReason
) : AnalyticsEvent()
