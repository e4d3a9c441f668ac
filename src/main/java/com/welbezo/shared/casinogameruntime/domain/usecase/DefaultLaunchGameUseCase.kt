/*
 * Launches a casino game by delegating to CasinoGameRuntimeDataSource, and exposes that source's
 * runtime domain.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.data.source.CasinoGameRuntimeDataSource
import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult

public class DefaultLaunchGameUseCase(
    private val casinoGameRuntimeDataSource: CasinoGameRuntimeDataSource,
) : LaunchGameUseCase {

    /**
     * Forwarded from the data source on each access rather than stored.
     */
    override val runtimeDomain: String
        get() = casinoGameRuntimeDataSource.runtimeDomain

    /**
     * Passes gameId and aggregator through unchanged; the source's DataResult, success or
     * GameLaunchError, is returned as is, with no mapping or retry here.
     */
    override suspend operator fun invoke(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
    ): DataResult<GameDomainData, GameLaunchError> =
        casinoGameRuntimeDataSource.launchGame(
            gameId = gameId,
            casinoGameAggregator = casinoGameAggregator,
        )
}
