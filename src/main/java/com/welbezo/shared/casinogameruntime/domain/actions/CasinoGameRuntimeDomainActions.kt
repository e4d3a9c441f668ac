/*
 * Declares what a casino game runtime offers its callers. Callers can look up and launch a game
 * and report lobby, loading, round, error, timeout, abandon and close events. They can read, reset
 * or force the launch and play state, pause and resume balance polling, and gather and publish
 * console logs. Launch state, balance updates, the session timeout timer and wallet balance are
 * exposed as flows to observe.
 */
package com.welbezo.shared.casinogameruntime.domain.actions

import com.welbezo.shared.casinogameruntime.domain.model.BalanceUpdate
import com.welbezo.shared.casinogameruntime.domain.model.GameErrorDomainData
import com.welbezo.shared.casinogameruntime.domain.model.GameLaunchState
import com.welbezo.shared.casinogameruntime.domain.model.GamePlayState
import com.welbezo.shared.casinogameruntime.domain.model.GameRuntimeWalletBalance
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import kotlinx.coroutines.flow.Flow

interface CasinoGameRuntimeDomainActions {
    /**
     * The result is nullable and gameId may be null; sourceFromAllGames defaults to false here and
     * in launchGame.
     */
    suspend fun getCasinoGameDomainItem(
        gameId: String?,
        sourceFromAllGames: Boolean = false,
    ): CasinoContainerItem.CasinoGameDomainItem?

    suspend fun launchGame(
        gameId: String,
        sourceFromAllGames: Boolean = false,
    )

    fun updateBalance(aggregatorValue: Double? = null)

    fun updateGameLaunchState(gameLaunchState: GameLaunchState)

    fun updateGamePlayState(gamePlayState: GamePlayState)

    fun lobbyReady()

    fun gameLoadingTimedOut()

    fun gameReady()

    fun gameError(error: GameErrorDomainData?)

    fun gameRoundStarted()

    fun gameRoundEnded()

    fun sessionTimedOut()

    fun gameClosed()

    /**
     * loadingTime is a nullable Double, the same type CasinoGameRuntimeTimer.stopTimer returns.
     */
    fun gameAbandoned(loadingTime: Double?)

    fun gameLaunchStateFlow(): Flow<GameLaunchState>

    fun balanceUpdateFlow(): Flow<BalanceUpdate>

    fun getSessionTimeoutTimerFlow(): Flow<Boolean>

    fun walletBalanceFlow(): Flow<GameRuntimeWalletBalance>

    fun publishConsoleLogs()

    fun clearLogs()

    fun addConsoleLog(log: String)

    fun suspendBalancePolling()

    fun resumeBalancePolling()

    fun resetState()

    fun debugSetState(gameLaunchState: GameLaunchState)

    fun getGameLaunchState(): GameLaunchState

    fun getGamePlayState(): GamePlayState?

    fun trackW9FormNavigation()

    fun trackW2GContactSupport()
}
