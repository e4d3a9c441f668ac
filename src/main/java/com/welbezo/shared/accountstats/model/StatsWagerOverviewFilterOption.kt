/*
 * Pairs a wager overview filter label and id with the time period it stands for.
 */
package com.welbezo.shared.accountstats.model

data class StatsWagerOverviewFilterOption(
    val id: Int,
    val title: String,
    val type: StatsWagerOverviewFilterOptionType
)
