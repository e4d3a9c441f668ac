package com.welbezo.shared.cards.domain.transformers

import com.welbezo.market.updates.models.SportingEventMarkets

/**
 * The single event becomes a one-item list; markets and selections pass through unchanged.
 */
fun seedDataFromSportingEventMarkets(data: SportingEventMarkets): CardsSeedData =
    CardsSeedData(
        events = listOf(data.event),
        markets = data.markets,
        selections = data.selections,
    )
