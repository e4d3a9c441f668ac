/*
 * Contract that turns a list of card source data into carousel card metadata.
 */
package com.welbezo.shared.cards.domain.transformers.carousel

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.models.CarouselCardMetadata

fun interface CreateCarouselMetadataUseCase {
    operator fun invoke(cards: List<CardSourceData>): CarouselCardMetadata
}
