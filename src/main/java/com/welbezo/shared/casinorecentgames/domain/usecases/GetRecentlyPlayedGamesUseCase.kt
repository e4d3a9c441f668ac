/*
 * Contract for fetching a user's recently played games as a result that may be unavailable.
 */
package com.welbezo.shared.casinorecentgames.domain.usecases

import com.welbezo.shared.casinorecentgames.domain.repository.GameDetailsDomainData
import com.welbezo.shared.core.LoadedResult

interface GetRecentlyPlayedGamesUseCase {
    suspend operator fun invoke(userId: String): LoadedResult<List<GameDetailsDomainData>?>
}
