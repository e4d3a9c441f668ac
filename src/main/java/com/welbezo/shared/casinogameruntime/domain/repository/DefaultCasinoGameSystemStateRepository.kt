/*
 * Turns game launch states into a casino game system state kept in a state flow, and mirrors
 * whether a game is in progress to w9Repository. updateGameLaunchState is the only writer: it maps
 * the launch state, reports the in-progress flag, then publishes the result. gameSystemState,
 * gameSystemStateFlow, isGameInProgress and activeRGSGameCode all read that one stored value.
 */
package com.welbezo.shared.casinogameruntime.domain.repository

import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemInvalidState
import com.welbezo.shared.casinogameruntime.domain.model.CasinoGameSystemState
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GamePlayState
import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultCasinoGameSystemStateRepository(
    private val w9Repository: W9Repository
) : CasinoGameSystemStateRepository {

    /**
     * Starts at None, so before any update no game is in progress and there is no active game
     * code.
     */
    private val mutableState: MutableStateFlow<CasinoGameSystemState> = stateFlow(CasinoGameSystemState.None)
    override val gameSystemState: CasinoGameSystemState
        get() = mutableState.value
    override val gameSystemStateFlow: Flow<CasinoGameSystemState>
        get() = mutableState
    override val isGameInProgress: Boolean
        get() {
            with(gameSystemState) {
                return when (this) {
                    is CasinoGameSystemState.Running -> this.gameInProgress
                    else -> false
                }
            }
        }


    override fun updateGameLaunchState(
        gameLaunchState: GameLaunchState,
        item: CasinoContainerItem.CasinoGameDomainItem?
    ) {
        // Only Success can yield Running; a Success without an item becomes InvalidState with
        // MissingDomainItem, and Failure keeps its error inside LaunchError.
        val domainStateResolved = when (gameLaunchState) {
            is GameLaunchState.None -> CasinoGameSystemState.None
            is GameLaunchState.Verifying -> CasinoGameSystemState.Verifying

            is GameLaunchState.Success -> {
                // Only Playing counts as in progress; for example, Ready or SessionTokenTimeout
                // gives false.
                val inProgressState = when (gameLaunchState.gamePlayState) {
                    is GamePlayState.Playing -> true // User is playing
                    is GamePlayState.Idle,
                    is GamePlayState.Loading,
                    is GamePlayState.Ready,
                    is GamePlayState.SessionTokenTimeout -> false // User stopped playing or game is not started
                }
                if (item == null) {
                    CasinoGameSystemState.InvalidState(CasinoGameSystemInvalidState.MissingDomainItem)
                } else {
                    CasinoGameSystemState.Running(
                        gameDomainItem = item,
                        gameInProgress = inProgressState
                    )
                }

            }

            is GameLaunchState.Failure -> CasinoGameSystemState.LaunchError(underlying = gameLaunchState.error)
        }

        // Every state other than Running, InvalidState included, reports false; this runs before
        // the flow is set, so the flag is stored before collectors see the new state.
        w9Repository.setCasinoGameState(
            (domainStateResolved as? CasinoGameSystemState.Running)?.gameInProgress ?: false
        )

        mutableState.value = domainStateResolved
    }

    /**
     * Returns null unless the state is Running.
     */
    override fun activeRGSGameCode(): String? =
        (gameSystemState as? CasinoGameSystemState.Running)?.gameDomainItem?.gameCode

}
