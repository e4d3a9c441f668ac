/*
 * Lists commands sent toward a running game; only UpdateBalance carries data, an optional balance.
 */
package com.welbezo.sportsbook.android.casino.games

sealed class CasinoGameCommand {
    data class UpdateBalance(val balance: Double? = null) : CasinoGameCommand()
    object InvokeGameError : CasinoGameCommand()
    object StopAutoPlay : CasinoGameCommand()
    object CloseGame : CasinoGameCommand()
    object ResumeGame : CasinoGameCommand()
}
