/*
 * Turns a market update into card seed data, wrapping its one event in a single-element list.
 */
package com.welbezo.shared.cards.domain.transformers

import com.welbezo.market.updates.models.SportingEventMarkets

fun SportingEventMarkets.seedDataFromSportingEventMarkets(): CardsSeedData =
    CardsSeedData(
        events = listOf(event),
        markets = markets,
        selections = selections,
    )
