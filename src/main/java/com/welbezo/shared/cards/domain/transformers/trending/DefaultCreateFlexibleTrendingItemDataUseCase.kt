/*
 * Copies trending source fields into flexible trending item data, passing the market reference and
 * overrides through unchanged.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData
import com.welbezo.shared.discover.domain.models.TrendingDisplayOverride
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

class DefaultCreateFlexibleTrendingItemDataUseCase : CreateFlexibleTrendingItemDataUseCase {
    /**
     * A null description gives an empty subtitle, and a null or empty background colour 1 or 2
     * falls back to the same fixed hex value for the table or header; legCount is the number of
     * legs, e.g. 3 legs give 3.
     */
    override operator fun invoke(
        sourceData: CardSourceData.TrendingCardSourceData,
        marketDisplayReference: MarketDisplayReference,
        marketOverrides: Map<String, TrendingDisplayOverride>,
    ): FlexibleTrendingItemData = FlexibleTrendingItemData(
        title = sourceData.title,
        subtitle = sourceData.description ?: "",
        legCount = sourceData.legs.size,
        tableColorHex = sourceData.backgroundColor1.takeIf { !it.isNullOrEmpty() } ?: "#262626",
        headerColorHex = sourceData.backgroundColor2.takeIf { !it.isNullOrEmpty() } ?: "#262626",
        marketReferences = marketDisplayReference,
        marketOverrides = marketOverrides,
    )
}
