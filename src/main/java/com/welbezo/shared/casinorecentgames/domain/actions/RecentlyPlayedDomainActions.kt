package com.welbezo.shared.casinorecentgames.domain.actions

import com.welbezo.shared.casinorecentgames.domain.repository.GameDetailsDomainData
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow
import org.koin.core.context.GlobalContext

public interface RecentlyPlayedDomainActions {
    public fun addToRecentlyPlayedGames(gameId: String, aggregator: String): Unit

    public fun getRecentlyPlayedGames(userId: String): Flow<LoadedResult<List<GameDetailsDomainData>>>
}

// Resolves the ObserveLaunchGames singleton from the global Koin context so that it gets created.
public fun observeCasinoGames() {
    // Throws if Koin has not been started. The result is discarded because only creating the
    // singleton matters.
    GlobalContext.get().get<ObserveLaunchGames>()
}
