/*
 * Loads a user's recently played games from the repository and wraps the list as a loaded result.
 */
package com.welbezo.shared.casinorecentgames.domain.usecases

import com.welbezo.shared.casinorecentgames.domain.repository.GameDetailsDomainData
import com.welbezo.shared.casinorecentgames.domain.repository.RecentlyPlayedDomainRepository
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asLoadedResult

internal class DefaultGetRecentlyPlayedUseCase(
    val repository: RecentlyPlayedDomainRepository,
) : GetRecentlyPlayedGamesUseCase {

    override suspend fun invoke(userId: String): LoadedResult<List<GameDetailsDomainData>?> {
        // A null repository response or a null list both fall through to Unavailable, while an
        // empty list still goes through asLoadedResult.
        return repository.getRecentlyPlayedGames(userId)?.list?.asLoadedResult()
            ?: LoadedResult.Unavailable()
    }
}
