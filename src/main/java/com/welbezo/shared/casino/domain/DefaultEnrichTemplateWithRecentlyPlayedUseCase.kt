/*
 * Rebuilds a casino layout template whenever the authentication status or the recently played
 * games change. Each status is switched to that account's games flow, or to one unavailable result
 * when signed out. Each pair is then mapped over the template items to fill or drop local shelves.
 */
package com.welbezo.shared.casino.domain

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.casinorecentgames.domain.actions.RecentlyPlayedDomainActions
import com.welbezo.shared.casinorecentgames.domain.repository.GameDetailsDomainData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.models.domain.casino.ContainerSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class DefaultEnrichTemplateWithRecentlyPlayedUseCase(
    private val recentlyPlayedDomainActions: RecentlyPlayedDomainActions,
    private val authDomainActions: AuthenticationDomainActions,
) : EnrichTemplateWithRecentlyPlayedUseCase {
    override operator fun invoke(template: CasinoLayoutTemplateSourceData): Flow<CasinoLayoutTemplateSourceData> {
        // flatMapLatest cancels the previous status's games flow when a new status arrives, so a
        // sign-out stops updates for the old account.
        return authDomainActions.observeAuthenticationChanges()
            .flatMapLatest { authStatus ->
                if (authStatus is AuthenticationStatus.Authenticated) {
                    recentlyPlayedDomainActions.getRecentlyPlayedGames(authStatus.accountId)
                        .map { authStatus to it }
                } else {
                    // Pairing the status with Unavailable gives both branches the same element
                    // type.
                    flowOf(authStatus to LoadedResult.Unavailable<List<GameDetailsDomainData>>())
                }
            }
            .map { (authStatus, recentGamesResult) ->
                val enrichedItems = template.items.mapNotNull { item ->
                    when {
                        // Only local-source shelves are rewritten; every other item, including
                        // non-local shelves, passes through unchanged.
                        item is CasinoLayoutTemplateSourceItem.CasinoShelf &&
                            item.containerSource == ContainerSource.LOCAL -> {
                            // A local shelf is dropped unless the user is signed in and the games
                            // result is Loaded. A Loaded empty list keeps the shelf, with no game
                            // ids.
                            if (authStatus !is AuthenticationStatus.Authenticated) null
                            else if (recentGamesResult !is LoadedResult.Loaded) null
                            else item.copy(gameIds = recentGamesResult.data.map { it.gameId })
                        }
                        else -> item
                    }
                }
                CasinoLayoutTemplateSourceData(items = enrichedItems)
            }
    }
}
