package com.welbezo.shared.cards.domain.seeding

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.transformers.CardsSeedData

/**
 * Turns card source data into events, markets and selections used for seeding.
 */
interface SeedDataFromCardsSourceDataUseCase {
    suspend operator fun invoke(sourceData: List<CardSourceData>): CardsSeedData
}
