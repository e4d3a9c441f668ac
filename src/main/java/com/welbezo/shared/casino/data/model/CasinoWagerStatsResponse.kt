package com.welbezo.shared.casino.data.model

import kotlinx.serialization.Serializable

/**
 * Response for wager statistics
 */
@Serializable
data class CasinoWagerStatsResponse(
    val totalWagers: Int,
    val totalWins: Int,
    val totalAmountWagered: Double,
    val totalAmountWon: Double,
    val currencyCode: String
)
