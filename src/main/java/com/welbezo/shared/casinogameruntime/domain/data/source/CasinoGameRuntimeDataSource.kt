/*
 * Contract for launching a game by id through a given aggregator. It yields game data or a
 * GameLaunchError inside DataResult, and it exposes a runtimeDomain string.
 */
package com.welbezo.shared.casinogameruntime.domain.data.source

import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult

interface CasinoGameRuntimeDataSource {
    val runtimeDomain: String

    suspend fun launchGame(
        gameId: String,
        casinoGameAggregator: CasinoGameAggregator,
    ): DataResult<GameDomainData, GameLaunchError>
}
