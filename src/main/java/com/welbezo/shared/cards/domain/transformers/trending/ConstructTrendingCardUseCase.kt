/*
 * Builds a trending card from trending source data; a null result means no card.
 */
package com.welbezo.shared.cards.domain.transformers.trending

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CardData

fun interface ConstructTrendingCardUseCase {
    operator fun invoke(sourceData: CardSourceData.TrendingCardSourceData): CardData.TrendingCard?
}
