/*
 * Outcomes the history screen emits: do nothing, or launch a game by id.
 */
package com.welbezo.shared.casinogamehistory

sealed class CasinoGameHistoryScreenActions {
    data object NoAction : CasinoGameHistoryScreenActions()
    data class LaunchCasinoGame(val gameId: String): CasinoGameHistoryScreenActions()
}
