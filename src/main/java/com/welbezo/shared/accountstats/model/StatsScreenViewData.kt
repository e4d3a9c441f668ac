/*
 * Combines the wager overview, its filter data and the row group into one value for the whole
 * stats screen.
 */
package com.welbezo.shared.accountstats.model

data class StatsScreenViewData(
    val wagerOverview: StatsWagerOverviewViewData,
    val wagerFilterData: StatsWagerOverviewFilterViewData,
    val rowGroup: StatsRowItemViewDataGroup
)
