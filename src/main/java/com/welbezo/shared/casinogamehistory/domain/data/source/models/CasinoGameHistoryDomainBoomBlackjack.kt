/*
 * Stores one serializable blackjack round, with per-seat data and the dealer's opening and final
 * hands, and sums the seats' bets and wins into round totals.
 */
package com.welbezo.shared.casinogamehistory.domain.data.source.models

import kotlinx.serialization.Serializable

@Serializable
data class CasinoGameHistoryDomainBoomBlackjack(
    val roundId: String,
    val gameId: String,
    val seatData: List<CasinoGameHistorySeatData>,
    val initialDealerHand: CasinoGameHistoryDealerHand,
    val finalDealerHandData: CasinoGameHistoryDealerHand,
    val updatedAt: String
) {
    /**
     * Adds each seat's bet total, so an empty seatData gives 0.
     */
    fun betTotal(): Int {
        return seatData.sumOf { it.betData.total }
    }

    fun winTotal(): Int {
        return seatData.sumOf { it.winData.total }
    }
}
