/*
 * Holds the caller's inputs for the all-bets-removed event, passed on to the payload unchanged.
 */
package com.welbezo.shared.betslip.analytics.allbetsremoved.model

data class AllBetsRemovedAnalyticsData(
    val initiatedThrough: String,
    val gesture: String,
    val selectionIdsRemoved: List<String>
)
