/*
 * Carries a list of bets together with counts and monetary amounts per bet category, read and
 * written through kotlinx.serialization.
 */
package com.welbezo.sportsbook.shared.response

import com.welbezo.sportsbook.shared.response.data.Bet
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails whenever any of these keys is missing.
 */
@Serializable
data class MyBetsResponse(
    val bet: List<Bet>,
    val count: Int,
    val salesBetsCount: Int,
    val betsCount: Int,
    val winBetsCount: Int,
    val loseBetsCount: Int,
    val salesBetsAmount: Double,
    val betsAmount: Double,
    val winBetsAmount: Double,
    val loseBetsAmount: Double,
    val netBetsAmount: Double
)
