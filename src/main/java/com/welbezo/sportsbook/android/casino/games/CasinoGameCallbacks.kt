/*
 * Receives notices raised by game handlers: page lifecycle, round changes, balance, funds, lobby,
 * launch and errors.
 */
package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinogameruntime.model.GameError

interface CasinoGameCallbacks {
    fun addConsoleLog(log: String)
    fun onGameClosed()
    fun onGameError(gameError: GameError)
    fun onGameLoaded()
    fun onGameReady()
    fun onGameRoundEnded()
    fun onGameRoundStarted()
    fun onInsufficientFunds()
    fun onLobbyReady()
    fun onLaunchGame(gameId: String)
    fun onRelaunchGame()
    /**
     * Balance may be omitted and defaults to null.
     */
    fun onUpdateBalance(balance: Double? = null)
}
