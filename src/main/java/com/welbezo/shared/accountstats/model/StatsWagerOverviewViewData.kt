package com.welbezo.shared.accountstats.model

/**
 * The Stats Wagered Area view data model. Holds the wagered amount and count
 * alongside the win amount and count.
 *
 * @param wageredAmount The wagered amount, expressed as a string.
 * @param wageredCount The wagered label with its count, expressed as a string.
 * @param winAmount The win amount, expressed as a string.
 * @param winCount The wins label with its count, expressed as a string.
 */
data class StatsWagerOverviewViewData(
    val wageredAmount: String,
    val wageredCount: String,
    val winAmount: String,
    val winCount: String
)
