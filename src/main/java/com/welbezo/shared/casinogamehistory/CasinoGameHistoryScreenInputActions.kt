/*
 * User input the history screen accepts: one case, replaying a game by id.
 */
package com.welbezo.shared.casinogamehistory

sealed class CasinoGameHistoryScreenInputActions() {
    data class PlayAgain(val id: String) : CasinoGameHistoryScreenInputActions()
}
