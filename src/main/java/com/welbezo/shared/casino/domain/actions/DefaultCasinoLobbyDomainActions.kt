/*
 * Implements the lobby actions by handing loading to the use case and reloads to the lobby
 * repository, optionally refreshing the games actions first.
 */
package com.welbezo.shared.casino.domain.actions

import com.welbezo.shared.casino.domain.GetCasinoLobbyDomainUseCase
import com.welbezo.shared.casino.domain.data.CasinoLobbyDomainRepository
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.casino.domain.model.CasinoLobby
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

class DefaultCasinoLobbyDomainActions(
    private val getCasinoLobbyDomainUseCase: GetCasinoLobbyDomainUseCase,
    private val casinoGamesDomainActions: CasinoGamesDomainActions,
    private val casinoLobbyDomainRepository: CasinoLobbyDomainRepository,
) : CasinoLobbyDomainActions {

    override fun getCasinoLobbyData(
        route: String,
        tabRoute: String?,
    ): Flow<LoadedResult<CasinoLobby>> {
        return getCasinoLobbyDomainUseCase.invoke(
            route = route,
            tabRoute = tabRoute,
        )
    }

    override fun retry(
        showLoading: Boolean,
        refreshGames: Boolean,
    ) {
        // Games are refreshed only when asked for, and showLoading goes only to that refresh, so
        // it has no effect when refreshGames is false.
        if (refreshGames) {
            casinoGamesDomainActions.refresh(showLoading = showLoading)
        }

        // Runs on every retry, after any games refresh.
        casinoLobbyDomainRepository.refresh()
    }
}
