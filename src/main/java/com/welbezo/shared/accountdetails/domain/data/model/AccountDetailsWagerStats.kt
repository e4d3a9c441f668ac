package com.welbezo.shared.accountdetails.domain.data.model

/**
 * The player's wager and win totals for a date range: counts of wagers and wins, and the amounts
 * wagered and won.
 */
data class AccountDetailsWagerStats(
    val totalWagers: Int,
    val totalWins: Int,
    val totalAmountWagered: Double,
    val totalAmountWon: Double,
)
