/*
 * Contract that derives a map of string-keyed display overrides from the legs of a trending card.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.models.TrendingDisplayOverride

fun interface CreateTrendingCardOverridesUsecase {
    operator fun invoke(
        legs: List<CardSourceData.TrendingItemSourceData>,
    ): Map<String, TrendingDisplayOverride>
}
