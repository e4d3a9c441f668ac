/*
 * Builds seed data for a list of cards by handing its three injected mappers, together with the
 * cards, to the shared createFromList function. It keeps no state of its own, so each call depends
 * only on those mappers and the given list.
 */
package com.welbezo.shared.cards.domain.seeding

import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.transformers.CardsSeedData
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase

internal class DefaultCreateSeedDataFromSourceDataUseCase(
    private val createSportingEvent: UpdateMapper,
    private val mapMarketUseCase: MapMarketUseCase,
    private val mapSelectionUseCase: MapSelectionUseCase,
) : SeedDataFromCardsSourceDataUseCase {

    override suspend fun invoke(
        sourceData: List<CardSourceData>
    ): CardsSeedData {
        return createFromList(
            createSportingEvent,
            mapMarketUseCase,
            mapSelectionUseCase,
            sourceData
        )
    }
}
