/*
 * Inputs the settings action handler accepts: a new enabled flag, or a selected game id.
 */
package com.welbezo.shared.instantblackjack.settings

sealed class InstantBlackjackSettingsActionInput {
    data class EnabledChanged(val enabled: Boolean) : InstantBlackjackSettingsActionInput()
    data class GameIdSelected(val gameId: String) : InstantBlackjackSettingsActionInput()
}
