/*
 * Records a played game against the signed-in user's account by handing the ids to the recently
 * played repository.
 */
package com.welbezo.shared.casinorecentgames.domain.usecases

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casinorecentgames.domain.repository.RecentlyPlayedDomainRepository

internal class DefaultAddRecentlyPlayedUseCase(
    private val authActions: AuthenticationDomainActions,
    private val repository: RecentlyPlayedDomainRepository,
) : AddRecentlyPlayedGamesUseCase {

    override fun invoke(gameId: String, aggregator: String) {
        // With no authenticated user, the call does nothing and raises no error.
        authActions.authenticatedUser?.let {
            repository.add(userId = it.accountId, gameId = gameId, aggregator = aggregator)
        }
    }
}
