/*
 * Holds a parlay's odds text with its odds and market states.
 */
package com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem

import com.welbezo.shared.core.StringifiedEquality

data class DiscoverParlayOddsViewData(
    val odds: String,
    val oddsState: ParlayOddsState,
    val marketState: DiscoverParlayMarketState
) : StringifiedEquality {
    /**
     * The odds string is not among these checks; only the two states are compared.
     */
    override fun provideEqualityChecks() = listOfNotNull(oddsState.stringify(), marketState.name)
}
