/*
 * Serializable record of one game-history player hand: its cards, two integer sums and a nullable
 * doubled-down flag.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryPlayerHand(
    val cards: List<CasinoGameHistoryCard>,
    val minSum: Int,
    val sum: Int,
    val doubledDown: Boolean?,
)
