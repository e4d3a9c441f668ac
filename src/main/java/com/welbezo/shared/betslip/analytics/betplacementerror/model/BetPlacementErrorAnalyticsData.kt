/*
 * Carries the wager button state that is reported with a bet placement error.
 */
package com.welbezo.shared.betslip.analytics.betplacementerror.model

data class BetPlacementErrorAnalyticsData(
    val wagerButtonState: String,
)
