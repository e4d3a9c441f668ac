package com.welbezo.shared.casinogameruntime.domain.model

import com.welbezo.shared.models.domain.casino.CasinoContainerItem

/**
 * The possible states for the Casino Game system.
 */
sealed class CasinoGameSystemState {
    /**
     * No casino game is loaded.
     */
    data object None: CasinoGameSystemState()

    /**
     * A casino game state is being verified.
     */
    data object Verifying: CasinoGameSystemState()

    /**
     * A casino game is running.
     */
    data class Running(
        val gameDomainItem: CasinoContainerItem.CasinoGameDomainItem,
        val gameInProgress: Boolean,
    ): CasinoGameSystemState()

    /**
     * An error occurred.
     */
    data class LaunchError(val underlying: GameLaunchError): CasinoGameSystemState()

    /**
     * An invalid state occurred.
     */
    data class InvalidState(val reason: CasinoGameSystemInvalidState): CasinoGameSystemState()
}
