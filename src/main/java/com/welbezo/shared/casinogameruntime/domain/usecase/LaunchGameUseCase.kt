/*
 * Contract for launching a game by id through a given CasinoGameAggregator, alongside a
 * runtimeDomain string exposed as a property.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

import com.welbezo.shared.casinogameruntime.domain.model.GameDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchError
import com.welbezo.shared.casinogames.domain.data.CasinoGameAggregator
import com.welbezo.shared.core.DataResult

interface LaunchGameUseCase {
    val runtimeDomain: String

    /**
     * Suspends and returns a DataResult typed by GameDomainData and GameLaunchError.
     */
    suspend operator fun invoke(gameId: String, casinoGameAggregator: CasinoGameAggregator): DataResult<GameDomainData, GameLaunchError>
}
