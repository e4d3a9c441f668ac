package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.discover.domain.usecase.ParlayWidgetsMetadata
import kotlinx.coroutines.flow.Flow

interface UseMetadataForParlayWidgetsUseCase {
    /**
     * This is not an operator, so invoke must be called by name. The flow may emit nothing.
     */
    operator fun invoke(parlaySource: CardSourceData.SameGameParlayCardSourceData): Flow<ParlayWidgetsMetadata>
}
