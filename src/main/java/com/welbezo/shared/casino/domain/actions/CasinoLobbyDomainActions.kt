/*
 * Contract for loading a casino lobby as a flow of load states for a route and optional tab, and
 * for requesting a reload.
 */
package com.welbezo.shared.casino.domain.actions

import com.welbezo.shared.casino.domain.model.CasinoLobby
import com.welbezo.shared.core.LoadedResult
import kotlinx.coroutines.flow.Flow

interface CasinoLobbyDomainActions {

    fun getCasinoLobbyData(
        route: String,
        tabRoute: String?,
    ): Flow<LoadedResult<CasinoLobby>>

    fun retry(
        showLoading: Boolean = false,
        refreshGames: Boolean = false,
    )
}
