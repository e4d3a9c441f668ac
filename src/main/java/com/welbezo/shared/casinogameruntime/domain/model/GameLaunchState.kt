/*
 * Launch states: None, Verifying, Success carrying everything needed to run the game (including
 * its play state and console-log flag), or Failure wrapping a GameLaunchError.
 */
package com.welbezo.shared.casinogameruntime.domain.model

import com.welbezo.shared.models.domain.casino.CasinoContainerItem

sealed class GameLaunchState {

    object None : GameLaunchState()

    object Verifying : GameLaunchState()

    data class Success(
        val casinoGameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        val stateCode: String,
        val gamePlayState: GamePlayState,
        val gameData: GameDomainData,
        val shouldRecordConsoleLogs: Boolean,
    ) : GameLaunchState()

    data class Failure(
        val error: GameLaunchError,
    ) : GameLaunchState()
}
