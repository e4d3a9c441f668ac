/*
 * Aggregate counts and money totals for bets placed versus bets won, converted to and from
 * serialized form by kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class WagerStatsResponse(
    val totalNumberOfBetsPlaced: Int,
    val totalNumberOfBetsWon: Int,
    val totalStakeOfBetsPlaced: Double,
    val totalAmountOfBetsWon: Double
)
