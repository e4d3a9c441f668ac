/*
 * Plain input saying how a betslip preview was started.
 */
package com.welbezo.shared.betslip.analytics.betslippreviewinitiated.model

data class BetslipPreviewInitiatedAnalyticsData(
    val initiatedThrough: String,
    val gesture: String?,
)
