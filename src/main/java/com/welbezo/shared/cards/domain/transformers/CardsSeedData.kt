/*
 * Bundles the events, markets and selections used to seed cards; any list left out defaults to
 * empty.
 */
package com.welbezo.shared.cards.domain.transformers

import com.welbezo.shared.models.domain.markets.MarketData
import com.welbezo.shared.models.domain.markets.SelectionData
import com.welbezo.shared.models.domain.markets.SportingEventData

data class CardsSeedData(
    val events: List<SportingEventData> = emptyList(),
    val markets: List<MarketData> = emptyList(),
    val selections: List<SelectionData> = emptyList(),
)
