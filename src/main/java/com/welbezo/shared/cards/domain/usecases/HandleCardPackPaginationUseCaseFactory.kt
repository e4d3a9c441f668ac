/*
 * Builds pagination use cases: the data source, market updates and seeding are fixed per factory,
 * while each create call binds its own deck cache and pagination host into a new default instance.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.pagination.CardPaginationHost
import com.welbezo.shared.cards.domain.repository.CardDeckCache
import com.welbezo.shared.cards.domain.seeding.SeedDataFromCardsSourceDataUseCase

class HandleCardPackPaginationUseCaseFactory(
    private val dataSource: CardsDataSource,
    private val marketDomainActions: MarketUpdateSource,
    private val createSeedDataFromSourceDataUseCase: SeedDataFromCardsSourceDataUseCase,
) {
    fun create(
        deckCache: CardDeckCache,
        paginationHost: CardPaginationHost,
    ): HandleCardPackPaginationUseCase {
        // Arguments are positional, so their order must match the default implementation's
        // constructor.
        return DefaultHandleCardPackPaginationUseCase(
            dataSource,
            deckCache,
            marketDomainActions,
            createSeedDataFromSourceDataUseCase,
            paginationHost,
        )
    }
}
