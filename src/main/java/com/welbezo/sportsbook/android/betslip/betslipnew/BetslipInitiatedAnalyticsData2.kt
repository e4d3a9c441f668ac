/*
 * Holds the last interaction source and an optional gesture for betslip analytics.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

data class BetslipInitiatedAnalyticsData(
    val lastInteractionSource: String,
    val lastGesture: String?,
)
