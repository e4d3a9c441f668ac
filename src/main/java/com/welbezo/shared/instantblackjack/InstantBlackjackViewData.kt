/*
 * Holds what a ready screen renders: the pages, the action sent when the button is selected, the
 * badge flag and a nested settings block of casino games with the selected one.
 */
package com.welbezo.shared.instantblackjack

import com.welbezo.shared.instantblackjack.model.InstantBlackjackCasinoGame
import com.welbezo.shared.instantblackjack.model.InstantBlackjackPage

data class InstantBlackjackViewData(
    val pages: List<InstantBlackjackPage>,
    val buttonAction: InstantBlackjackActionInput.ButtonSelected,
    val settingsViewData: SettingsViewData,
    val showFanCashBadge: Boolean
) {
    data class SettingsViewData(
        val title: String,
        val casinoGames: List<InstantBlackjackCasinoGame>,
        val selectedGame: InstantBlackjackCasinoGame
    )
}
