/*
 * Holds how many available bets fall under each betslip type, counted from an inventory by
 * checking the type of each bet.
 */
package com.welbezo.shared.betslip.core.domain.models

import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

/**
 * Represents a container of the various counts of different supported betslip types
 */
data class AllBetsCountData(
    val straightCount: Int,
    val standardParlayCount: Int,
    val sgpCount: Int,
    val sgpStackCount: Int
) {
    /**
     * Counts straight bets, then splits parlays by type, filtering the inventory again for each
     * count. For example, one straight, two standard parlays and one same-game parlay give 1, 2,
     * 1, 0.
     */
    constructor(
        availableBetsInventory: AvailableBetsInventory
    ) : this(
        availableBetsInventory.bets.filterIsInstance<AvailableBet.StraightBet>().size,
        availableBetsInventory.bets.filterIsInstance<AvailableBet.ParlayBet>()
            .filter { it.type is ParlayBetType.Standard }.size,
        availableBetsInventory.bets.filterIsInstance<AvailableBet.ParlayBet>()
            .filter { it.type is ParlayBetType.SameGameParlay }.size,
        availableBetsInventory.bets.filterIsInstance<AvailableBet.ParlayBet>()
            .filter { it.type is ParlayBetType.SameGameParlayStack }.size
    )
}
