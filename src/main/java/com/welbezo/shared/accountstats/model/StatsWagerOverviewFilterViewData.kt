/*
 * Holds the wager filter's two labels, its selectable options and the chosen period.
 */
package com.welbezo.shared.accountstats.model

/**
 * selectedOptions holds one period type, not a list, and defaults to LAST_THIRTY_DAYS.
 */
data class StatsWagerOverviewFilterViewData(
    val leftText: String,
    val rightText: String,
    val options: List<StatsWagerOverviewFilterOption>,
    val selectedOptions: StatsWagerOverviewFilterOptionType = StatsWagerOverviewFilterOptionType.LAST_THIRTY_DAYS
)
