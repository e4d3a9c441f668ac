/*
 * Plain input for the betslip-initiated event, where lastGesture may be null.
 */
package com.welbezo.shared.betslip.analytics.betslipinitiated.model

data class BetslipInitiatedAnalyticsData(
    val initiatedThrough: String,
    val lastGesture: String?,
)
