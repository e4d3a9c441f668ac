/*
 * Initializes a game by fetching its data for the given id from the data source, then passing the
 * success value through the prize randomizer so the prize order is reshuffled.
 */
package com.welbezo.shared.casino.f2p.domain.usecase

import com.welbezo.shared.casino.f2p.data.source.F2pDataSource
import com.welbezo.shared.casino.f2p.domain.model.InitializedDomainData
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess

class DefaultInitializeGame(
    private val f2pDataSource: F2pDataSource,
    private val randomizePrizes: RandomizePrizes,
) : InitializeGame {
    override suspend operator fun invoke(gameId: String): DataResult<InitializedDomainData, Unit> =
        f2pDataSource.initializeGame(gameId)
            .mapSuccess { randomizePrizes(it) }
}
