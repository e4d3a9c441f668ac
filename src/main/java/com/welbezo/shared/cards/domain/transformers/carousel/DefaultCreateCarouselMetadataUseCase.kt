/*
 * Derives trending carousel metadata from the largest leg count among the trending cards in the
 * list, ignoring other card kinds.
 */
package com.welbezo.shared.cards.domain.transformers.carousel

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CarouselCardMetadata

class DefaultCreateCarouselMetadataUseCase : CreateCarouselMetadataUseCase {
    override operator fun invoke(cards: List<CardSourceData>): CarouselCardMetadata {
        // This is null when the list holds no trending card; cards with 2 and 5 legs give 5, and
        // no trending card gives 4.
        val maxLegCount: Int? = cards
            .filterIsInstance<CardSourceData.TrendingCardSourceData>()
            .maxOfOrNull { it.legs.size }
        return CarouselCardMetadata.TrendingCardMetadata(
            maxLegCount = maxLegCount ?: DEFAULT_LEG_COUNT,
        )
    }

    companion object {
        private const val DEFAULT_LEG_COUNT = 4
    }
}
