/*
 * Defines the betslip's tabs. Each tab pairs a display name and a stable id with predicates that
 * choose which betslip items and available bets it shows. Tabs are immutable data classes, so
 * selection changes by swapping a tab for the copy that selectTab or deselectTab returns.
 */
package com.welbezo.shared.betslip.core.domain.manager

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem
import com.welbezo.shared.betslip.core.domain.models.NoBetsItem

sealed class BetslipTab {
    abstract val name: String
    abstract val betslipItemFilter: (DomainBetslipItem) -> Boolean
    abstract val availableBetFilter: (AvailableBet) -> Boolean
    /**
     * DefaultScreenStateManager compares this value to decide which tab becomes selected.
     */
    abstract val id: String
    abstract val selected: Boolean
    /**
     * Shown when the tab has nothing to list. Straight has none by default, and Parlay uses
     * PARLAY_NO_BETS_ITEM.
     */
    abstract val emptyState: NoBetsItem?

    data class Straight(
        override val name: String = STRAIGHTS,
        override val betslipItemFilter: (DomainBetslipItem) -> Boolean = { it is DomainBetItem.StraightBetItem },
        override val availableBetFilter: (AvailableBet) -> Boolean = { it is AvailableBet.StraightBet },
        override val id: String = "straight",
        override val selected: Boolean = false,
        override val emptyState: NoBetsItem? = null
    ) : BetslipTab()

    data class Parlay(
        override val name: String = PARLAYS,
        override val betslipItemFilter: (DomainBetslipItem) -> Boolean = { it is DomainBetItem.ParlayBetItem },
        override val availableBetFilter: (AvailableBet) -> Boolean = { it is AvailableBet.ParlayBet },
        override val id: String = "parlay",
        override val selected: Boolean = false,
        override val emptyState: NoBetsItem = PARLAY_NO_BETS_ITEM
    ) : BetslipTab()

    /**
     * Returns a selected copy and leaves this instance unchanged. The when needs no else branch
     * because the sealed class has only these two subtypes.
     */
    fun selectTab(): BetslipTab {
        return when (this) {
            is Straight -> this.copy(selected = true)
            is Parlay -> this.copy(selected = true)
        }
    }

    fun deselectTab(): BetslipTab {
        return when (this) {
            is Straight -> this.copy(selected = false)
            is Parlay -> this.copy(selected = false)
        }
    }

    companion object {
        const val STRAIGHTS = "Straights"
        const val PARLAYS = "Parlays"

        val PARLAY_NO_BETS_ITEM =
            NoBetsItem(
                id = "parlay-no-bets",
                title = "Add more bets",
                subtitle = "To create a Parlay add 2+ bets to your betslip."
            )
    }
}
