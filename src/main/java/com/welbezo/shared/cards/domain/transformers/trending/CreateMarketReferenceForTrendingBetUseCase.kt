/*
 * Contract that combines an event id, market and selection ids and child group references into one
 * market display reference.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.models.domain.markets.MarketDisplayReference

fun interface CreateMarketReferenceForTrendingBetUseCase {
    operator fun invoke(
        eventId: String,
        marketIds: List<String>,
        selectionIds: List<String>,
        groups: List<MarketDisplayReference>,
    ): MarketDisplayReference
}
