package com.welbezo.shared.betslip.core.domain.manager

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.models.DomainBetslipItem

/**
 * A helper data structure warehousing common tasks for managing the state of the Betslip screen.
 * The screen state retains reference to all possible tabs and how each filter objects should be applied to
 * a bet or bet slip item. The functions [availableBets] and [visibleBetslipItems] can be used to automatically
 * filter the incoming lists according to what the current tab should allow.
 */
data class ScreenState(
    val allTabs: List<BetslipTab>,
) {
    /**
     * Getter for the current selected tab if non is set falls back on the first tab.
     */
    val selectedTab: BetslipTab?
        get() = allTabs.firstOrNull { it.selected } ?: allTabs.firstOrNull()

    /**
     * Filter the incomming set of bets through the [BetslipTab.availableBetFilter] set in the tab
     */
    fun availableBets(unfilteredBets: List<AvailableBet>): List<AvailableBet> {
        // With no tabs, or a selected tab without an availableBetFilter, the incoming list is
        // returned as is rather than copied.
        val filter = selectedTab?.availableBetFilter ?: return unfilteredBets
        // Keeps the bets the filter accepts in a new list, in their original order.
        return unfilteredBets.filter(filter)
    }

    /**
     * Filter the incomming set of visible bet slip items through the [BetslipTab.betslipItemFilter] set in the tab
     */
    fun visibleBetslipItems(unfilteredBetslipItems: List<DomainBetslipItem>): List<DomainBetslipItem> {
        // Uses the same fallback as availableBets: no tab or no betslipItemFilter returns the
        // input unfiltered.
        val filter = selectedTab?.betslipItemFilter ?: return unfilteredBetslipItems
        return unfilteredBetslipItems.filter(filter)
    }
}
