/*
 * Contract that assembles the display data for a flexible trending item from trending source data,
 * a prebuilt market display reference and a map of string-keyed display overrides.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.models.FlexibleTrendingItemData
import com.welbezo.shared.discover.domain.models.TrendingDisplayOverride
import com.welbezo.shared.models.domain.markets.MarketDisplayReference

fun interface CreateFlexibleTrendingItemDataUseCase {
    operator fun invoke(
        sourceData: CardSourceData.TrendingCardSourceData,
        marketDisplayReference: MarketDisplayReference,
        marketOverrides: Map<String, TrendingDisplayOverride>,
    ): FlexibleTrendingItemData
}
