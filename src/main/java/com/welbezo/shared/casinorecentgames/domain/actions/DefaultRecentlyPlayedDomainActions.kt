/*
 * Connects the recently played use cases to the domain actions interface: adding is forwarded as
 * is, and reading is wrapped in a flow that reports loading first.
 */
package com.welbezo.shared.casinorecentgames.domain.actions

import com.welbezo.shared.casinorecentgames.domain.repository.GameDetailsDomainData
import com.welbezo.shared.casinorecentgames.domain.usecases.AddRecentlyPlayedGamesUseCase
import com.welbezo.shared.casinorecentgames.domain.usecases.GetRecentlyPlayedGamesUseCase
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.mapLoadedNonSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Forwards to the recently played use cases; a stored list that is missing reads as an empty one.
 */
internal class DefaultRecentlyPlayedDomainActions(
    private val addRecentlyPlayedGamesUseCase: AddRecentlyPlayedGamesUseCase,
    private val getRecentlyPlayedGamesUseCase: GetRecentlyPlayedGamesUseCase,
) : RecentlyPlayedDomainActions {
    override fun addToRecentlyPlayedGames(gameId: String, aggregator: String) {
        addRecentlyPlayedGamesUseCase(gameId, aggregator)
    }

    /**
     * This is a cold flow, so each collection emits Loading and then calls the use case again;
     * every collector gets its own fresh read.
     */
    override fun getRecentlyPlayedGames(userId: String): Flow<LoadedResult<List<GameDetailsDomainData>>> = flow {
        emit(LoadedResult.Loading())
        // Whatever the use case returns is emitted once, after Loading, and then the flow
        // completes.
        emit(getRecentlyPlayedGamesUseCase(userId).mapLoadedNonSuspend { it.orEmpty() })
    }
}
