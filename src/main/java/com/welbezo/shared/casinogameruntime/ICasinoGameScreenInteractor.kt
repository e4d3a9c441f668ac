/*
 * Declares the calls a casino game screen receives: launching a game, user selections, console
 * logs, balance updates, load and round lifecycle events, exit, close and errors.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenViewData
import com.welbezo.shared.casinogameruntime.model.GameError
import com.welbezo.shared.core.ActionScreenInteractor

interface ICasinoGameScreenInteractor : ActionScreenInteractor<CasinoGameScreenViewData, CasinoGameScreenErrorViewData, CasinoGameScreenActionEvent> {
    fun launchGame(gameId: String, sourceFromAllGames: Boolean = false)
    fun itemSelected(input: CasinoGameScreenActionInput)
    fun addConsoleLog(log: String)
    fun updateBalance(aggregatorGameBalance: Double?)
    /**
     * A convenience overload that forwards null, so implementations receive a balance update with
     * no aggregator game balance.
     */
    fun updateBalance() {
        updateBalance(null)
    }

    fun gameReady()
    fun lobbyReady()
    fun gameLoadingTimedOut()
    fun gameRoundStarted()
    fun gameRoundEnded()
    fun exitGame()
    fun gameClosed()
    fun gameError(gameError: GameError)

}
