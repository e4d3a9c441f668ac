/*
 * Groups the five parts of a bet-selected record; the tracker flattens each part field by field
 * into its payload.
 */
package com.welbezo.shared.betslip.analytics.betselected.model

data class BetSelectedAnalyticsData(
    val selectionContext: BetSelectedSelectionContext,
    val eventDetails: BetSelectedEventDetails,
    val marketDetails: BetSelectedMarketDetails,
    val odds: BetSelectedOdds,
    val uiContext: BetSelectedUIContext
)
