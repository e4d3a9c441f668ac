/*
 * Holds one seat's history as a serializable record: its starting hand, the list of hands it ended
 * with, and its bet and win data.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistorySeatData(
    val initialPlayerHand: CasinoGameHistoryPlayerHand,
    val finalPlayerHands: List<CasinoGameHistoryPlayerHand>,
    val betData: CasinoGameHistoryBetData,
    val winData: CasinoGameHistoryWinData,
)
