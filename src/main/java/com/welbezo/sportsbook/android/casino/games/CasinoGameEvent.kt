/*
 * Models the events a casino game can raise as a sealed hierarchy, so a `when` over them can be
 * exhaustive; events with no data are singleton objects, and events that carry data are data
 * classes.
 */
package com.welbezo.sportsbook.android.casino.games

import com.welbezo.shared.casinogameruntime.model.GameError

sealed class CasinoGameEvent {
    object LobbyReady : CasinoGameEvent()
    object GameReady : CasinoGameEvent()
    object Loaded: CasinoGameEvent()
    object Closed : CasinoGameEvent()
    object RoundStarted: CasinoGameEvent()
    object RoundEnded: CasinoGameEvent()
    /**
     * The balance is nullable, so consumers must handle an event that carries no amount.
     */
    data class UpdateBalance(val balance: Double?): CasinoGameEvent()
    object InsufficientFunds: CasinoGameEvent()
    object RelaunchGame: CasinoGameEvent()
    data class LaunchGame(val gameId: String): CasinoGameEvent()
    data class Error(val error: GameError): CasinoGameEvent()
    data class AddConsoleLog(val logItem: String): CasinoGameEvent()
}
