/*
 * Pairs a parlay's odds state with its market state as one immutable value, which
 * ParlayItemViewData holds as its optional oddsViewData.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayMarketState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsState

data class ParlayOddsViewData(
    val oddsState: ParlayOddsState,
    val marketState: DiscoverParlayMarketState,
)
