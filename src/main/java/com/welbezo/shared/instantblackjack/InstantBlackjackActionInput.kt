/*
 * Lists the instant blackjack user inputs: tapping the button with a game and launch id, or
 * picking a game in settings.
 */
package com.welbezo.shared.instantblackjack

sealed class InstantBlackjackActionInput {
    data class ButtonSelected(val gameId: String, val launchId: String) : InstantBlackjackActionInput()

    sealed class Settings : InstantBlackjackActionInput() {
        data class GameIdSelected(val gameId: String) : Settings()
    }
}
