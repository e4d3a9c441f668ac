package com.welbezo.shared.casinogameruntime.domain.repository

import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemState
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.Flow

/**
 * Every default here throws NotImplementedError, so an implementation must override each member it
 * expects callers to use.
 */
interface CasinoGameSystemStateRepository {
    val gameSystemState: CasinoGameSystemState
        get() = TODO()
    val gameSystemStateFlow: Flow<CasinoGameSystemState>
        get() = TODO()

    val isGameInProgress: Boolean
        get() = TODO()
    fun activeRGSGameCode(): String? = TODO()
    fun updateGameLaunchState(
        gameLaunchState: GameLaunchState,
        item: CasinoContainerItem.CasinoGameDomainItem?
    ): Unit = TODO()
}
