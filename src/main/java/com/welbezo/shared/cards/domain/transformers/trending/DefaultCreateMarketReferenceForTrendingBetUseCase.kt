/*
 * Wraps an event's market and selection ids and the given group references in a single
 * curated-table market display reference, without looking up or filtering any input.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.models.domain.markets.MarketComponent
import com.welbezo.shared.models.domain.markets.MarketDisplayReference
import com.welbezo.shared.models.domain.markets.MarketGroup
import com.welbezo.shared.models.domain.markets.MarketGroupDisplayType

/**
 * The id lists and groups are placed as given, so in a trending card they carry ids from every leg
 * while eventId is the first leg's.
 */
class DefaultCreateMarketReferenceForTrendingBetUseCase : CreateMarketReferenceForTrendingBetUseCase {
    /**
     * Every result gets an empty display name and Int.MIN_VALUE display order. The given groups sit
     * beneath it as group references.
     */
    override operator fun invoke(
        eventId: String,
        marketIds: List<String>,
        selectionIds: List<String>,
        groups: List<MarketDisplayReference>,
    ): MarketDisplayReference = MarketDisplayReference(
        marketGroup = MarketGroup(
            name = "",
            MarketGroupDisplayType.TABLE,
            false,
            componentType = MarketComponent.TABLE_CURATED,
        ),
        eventId = eventId,
        marketIds = marketIds,
        displayOrder = Int.MIN_VALUE,
        selectionIds = selectionIds,
        groupReferences = groups,
    )
}
