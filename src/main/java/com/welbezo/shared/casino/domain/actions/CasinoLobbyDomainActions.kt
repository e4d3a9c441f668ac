package com.welbezo.shared.casino.domain.actions

import kotlinx.coroutines.flow.Flow

interface CasinoLobbyDomainActions {

    fun getCasinoLobbyData(
        route: String,
        tabRoute: String?,
    ): Flow<Any?>

    /**
     * With both defaults false, a call asks only for a lobby refresh.
     */
    fun retry(
        showLoading: Boolean = false,
        refreshGames: Boolean = false,
    )
}
