/*
 * Turns trending legs into display overrides, keyed by a string built from each leg's event
 * selection ids and holding its title, description and logo.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.models.TrendingDisplayOverride

class DefaultCreateTrendingCardOverridesUsecase : CreateTrendingCardOverridesUsecase {
    override fun invoke(legs: List<CardSourceData.TrendingItemSourceData>): Map<String, TrendingDisplayOverride> {
        return legs.associate { leg ->
            val eventId = leg.data.event.markets.flatMap {
                it.selections.map { selection ->
                    selection.id
                }
            }.joinToString()

            eventId to TrendingDisplayOverride(leg.title, leg.description, listOfNotNull(leg.logo))
        }
    }
}
